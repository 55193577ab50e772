/*
 * Keeps the user on a connection-error dialog until the needed connection exists, then finishes
 * with RESULT_OK. onCreate reads the intent extras and adds a task manager fragment. It then
 * either checks connectivity now and on every CONNECTIVITY_ACTION broadcast, or just shows the
 * dialog once. updateConnectivityStatus requires Wi-Fi or any data connection according to
 * isWifiError, and on success dismisses the dialog, closes the Wi-Fi settings screen and finishes.
 * The dialog's cancel finishes with RESULT_CANCELED, while its ok opens Wi-Fi settings and leaves
 * this activity running.
 */
package de.jallalio.app.android.video;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.ui.dialog.GeneralDialogFragment;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.TaskManagerFragment;

/**
 * Activity to handle no wifi connection state.
 */
public class NoWifiActivity extends TrackingActivity {

  /**
   * Intent extra keys read in onCreate: whether to watch connectivity (default true), the dialog
   * message, and whether Wi-Fi rather than any data connection is required (default false).
   */
  public static final String EXTRA_OBSERVE_WIFI_STATE = "observe_wifi";
  public static final String EXTRA_ERROR_MESSAGE = "error_msg";
  public static final String EXTRA_IS_WIFI_ERROR = "is wifi error";
  /**
   * Request code used both to start the Wi-Fi settings screen and, in updateConnectivityStatus, to
   * close it again with finishActivity.
   */
  private int ACTIVITY_REQUEST_ID_FOR_WIFI_SETTINGS = 0;
  private GeneralDialogFragment noWifiErrorFragment;
  private TaskManagerFragment<NoWifiActivity> taskManager;
  private BroadcastReceiver networkChangeReceiver;
  private String errorMessage;
  private boolean isWifiError;

  @Override
  protected boolean overrideDeviceTurningLock() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean observeWiFiState = getIntent().getBooleanExtra(EXTRA_OBSERVE_WIFI_STATE, true);

    if (getIntent().hasExtra(EXTRA_ERROR_MESSAGE)) {
      errorMessage = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
    }
    if (getIntent().hasExtra(EXTRA_IS_WIFI_ERROR)) {
      isWifiError = getIntent().getBooleanExtra(EXTRA_IS_WIFI_ERROR, false);
    }

    // The task manager must exist before updateConnectivityStatus or noConnection run, since both
    // can reach taskManager.runWhenReady.
    initTaskManager();
    if (observeWiFiState) {
      // check now and on every connectivity change
      updateConnectivityStatus();
      networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          updateConnectivityStatus();
        }
      };

      registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    } else {
      // we only want to display the fragment
      noConnection();
    }
  }

  @Override
  protected void onDestroy() {
    // The receiver is only registered when observing, so it is null otherwise and must not be
    // unregistered.
    if (networkChangeReceiver != null) {
      unregisterReceiver(networkChangeReceiver);
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  private void initTaskManager() {
    taskManager = new TaskManagerFragment<>();
    getSupportFragmentManager().beginTransaction().add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();

  }

  private void noConnection() {
    // Showing the dialog is handed to the task manager rather than done directly. Repeated calls
    // add nothing while a dialog with the default tag already exists.
    taskManager.runWhenReady(new Runnable() {
      @Override
      public void run() {
        showNoWifiFragment();
      }
    });
  }

  /**
   * Shows info message that the WiFi connection was lost.
   */
  private void showNoWifiFragment() {
    //get fragment and check for null
    Fragment fragment = getFragmentManager().findFragmentByTag(GeneralDialogFragment.DEFAULT_TAG);
    // Only one dialog is added: while one is found by tag, later connectivity changes create no
    // other, and noWifiErrorFragment keeps referring to the first.
    if (fragment == null) {
      noWifiErrorFragment = GeneralDialogFragment.newInstance(getString(R.string.app_name),
          errorMessage, 0);
      // prevent finishing activity if user chose to configure WiFi connection
      noWifiErrorFragment.setResultListener(new GeneralDialogFragment.SimpleResultListener() {
        @Override
        public void cancel() {
          noWifiErrorFragment.dismissAllowingStateLoss();
          setResult(RESULT_CANCELED);
          // Finishes whichever activity the task manager currently reports, after setting
          // RESULT_CANCELED for the caller.
          taskManager.getCurrentActivity().finish();
        }

        @Override
        public void ok() {
          try {
            final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, ACTIVITY_REQUEST_ID_FOR_WIFI_SETTINGS);
          } catch (ActivityNotFoundException anfe) {
            // Without a settings screen the user only sees a toast, and the dialog is still
            // dismissed below.
            DebuggingUtils.e(this, "Wireless Settings Activity not found.", anfe);
            Toast.makeText(getApplicationContext(),
                R.string.wifi_settings_not_found,
                Toast.LENGTH_LONG).show();
          }

          //don't finish the player activity
          noWifiErrorFragment.dismissAllowingStateLoss();
        }
      });
      taskManager.getCurrentActivity().getFragmentManager().beginTransaction().
          add(noWifiErrorFragment, GeneralDialogFragment.DEFAULT_TAG).commitAllowingStateLoss();
    }
  }

  /**
   * Finishes the activity if the required connection is available, otherwise shows the error dialog.
   */
  private void updateConnectivityStatus() {
    boolean correctConnectionAvailable;
    if (isWifiError) {
      correctConnectionAvailable = getJallalioApplication().isOnWifi();
    } else {

      correctConnectionAvailable = getJallalioApplication().hasDataConnection();
    }
    if (correctConnectionAvailable) {
      if (noWifiErrorFragment != null) {
        noWifiErrorFragment.dismissAllowingStateLoss();
      }
      // Closes the Wi-Fi settings screen if it was opened from ok() with this request code, then
      // reports success to the caller.
      finishActivity(ACTIVITY_REQUEST_ID_FOR_WIFI_SETTINGS);
      setResult(RESULT_OK);
      finish();
    } else {
      noConnection();
    }
  }

  @Override
  protected void doTracking() {
  }
}
