/*
 * Hosts a GeneralDialogFragment set up from the launching intent's extras and turns the user's
 * choice into this activity's result. onCreate reads the extras, adds a TaskManagerFragment
 * through the support manager, then adds or reattaches the dialog fragment through the platform
 * manager. The ok and cancel callbacks dismiss the dialog and finish the activity reported by the
 * task manager with RESULT_OK or RESULT_CANCELED.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.utils.TaskManagerFragment;

public class GeneralDialogActivity extends TrackingActivity implements GeneralDialogFragment.ResultListener {
    private GeneralDialogFragment errorFragment;
    private TaskManagerFragment<GeneralDialogActivity> taskManager;
    private String errorMessage;
    private String errorTitle;
    private int dialogType;
    private String okText;

    @Override
    protected void doTracking() {

    }

    @Override
    protected boolean overrideDeviceTurningLock(){
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessage = null;
        okText = null;
        // Without extras the message stays null and dialogType stays 0, TYPE_OK_CANCEL. With
        // extras, a missing type falls back to TYPE_OK, and a missing message or ok text becomes
        // an empty string.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            errorMessage = args.getString(GeneralDialogFragment.EXTRA_MESSAGE, "");
            errorTitle = args.getString(GeneralDialogFragment.EXTRA_TITLE, null);
            okText = args.getString(GeneralDialogFragment.EXTRA_TEXT_OK, "");
            dialogType = args.getInt(GeneralDialogFragment.EXTRA_TYPE, GeneralDialogFragment.TYPE_OK);
        }

        // A null title, from absent extras or an absent key, becomes the app name.
        if (errorTitle == null){
            errorTitle = getString(R.string.app_name);
        }

        initTaskManager();
        showErrorFragment();
    }

    private void initTaskManager() {
        taskManager = new TaskManagerFragment<>();
        getSupportFragmentManager()
                .beginTransaction()
                .add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();
    }

    private void showErrorFragment() {
        Fragment notificationFragment = getFragmentManager().findFragmentByTag(GeneralDialogFragment.DEFAULT_TAG);
        if (notificationFragment == null) {
            errorFragment = GeneralDialogFragment.newInstance(
                    errorTitle,
                    errorMessage,
                    dialogType,
                    okText);

            errorFragment.setResultListener(this);
            getFragmentManager()
                    .beginTransaction()
                    .add(errorFragment, GeneralDialogFragment.DEFAULT_TAG)
                    .commitAllowingStateLoss();

        } else {
            // After recreation the fragment manager restores the dialog, but the listener field is
            // not saved, so it is pointed at this new activity instance again.
            errorFragment = (GeneralDialogFragment) notificationFragment;
            errorFragment.setResultListener(this);
        }
    }

    @Override
    public void ok() {
        errorFragment.dismissAllowingStateLoss();

        // The activity to finish comes from the task manager, not from this reference.
        Activity currentActivity = taskManager.getCurrentActivity();
        currentActivity.setResult(RESULT_OK);
        currentActivity.finish();
    }

    @Override
    public void cancel() {
        errorFragment.dismissAllowingStateLoss();

        Activity currentActivity = taskManager.getCurrentActivity();
        currentActivity.setResult(RESULT_CANCELED);
        currentActivity.finish();
    }
}
