/*
 * Shows a blocking dialog while the activity is resumed and the device is offline or data saver is
 * on. onResume combines the interactor's connectivity and data saver streams into one dialog type
 * and delays it by one second. It delivers the type on the main thread to onShowDialog, which
 * replaces the visible dialog only when the type changes. onPause drops the subscription.
 * mCurrentDialogType and mDialog track what is on screen, and two SharedPreferences flags limit
 * how often the data saver dialog appears.
 */
package de.jallalio.app.android.clean.common.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * A helper to display restricted network dialogs.
 * Listens to the connectivity and data saver state of the connectivity interactor.
 */
@ActivityScope
public class ConnectionRestrictionDialogHelper extends BaseHelper implements ScopedInjector<ActivityComponent> {

    private static final String TAG = "network-helper";
    /**
     * These values are stored in mCurrentDialogType. The field starts at 0 (NONE), so a first NONE
     * emission shows nothing.
     */
    private static final int DIALOG_TYPE_NONE = 0;
    private static final int DIALOG_TYPE_NO_NETWORK = 1;
    private static final int DIALOG_TYPE_DATASAVER_ENABLED = 2;

    NavigationManager mNavigationManager;
    ConnectivityInteractor mConnectivityInteractor;
    SharedPreferences mSharedPreferences;

    private Subscription mSubscription;
    private int mCurrentDialogType;
    private AlertDialog mDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest emits once both streams have produced a value, and again on every later
        // change of either. Each result waits one second and is then handled on the main thread,
        // where dialogs can be shown.
        mSubscription = Observable.combineLatest(mConnectivityInteractor.observeConnectivityState(), mConnectivityInteractor.observeDataSaverState(),
                (connectivityState, dataSaverState) -> combinedEventsToDialogType(connectivityState, dataSaverState))
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dialogType -> onShowDialog(dialogType), e -> onError(e));
    }

    /**
     * An error ends the subscription, so no further state changes are handled until the next
     * onResume subscribes again.
     */
    private void onError(Throwable e) {
        timber.log.Timber.tag(TAG).wtf(e, null);
    }

    /**
     * No network takes priority. Disconnected with data saver enabled gives 1, connected with
     * enabled gives 2, and anything else gives 0. Whenever data saver is not enabled, the
     * already_shown flag is removed, so the dialog can appear again the next time data saver turns
     * on.
     */
    private int combinedEventsToDialogType(ConnectivityInteractor.ConnectivityState connectivityState, ConnectivityInteractor.DataSaverState dataSaverState) {
        if (dataSaverState != ConnectivityInteractor.DataSaverState.ENABLED && isDataSaverMessageHasAlreadyBeenShown()) {
            mSharedPreferences.edit().remove("datasaver.already_shown").apply();
        }
        if (!connectivityState.isConnected()) {
            return DIALOG_TYPE_NO_NETWORK;
        }
        if (dataSaverState == ConnectivityInteractor.DataSaverState.ENABLED) {
            return DIALOG_TYPE_DATASAVER_ENABLED;
        }
        return DIALOG_TYPE_NONE;
    }

    /**
     * A repeated type returns early, so an open dialog is not rebuilt. Any other change first
     * dismisses the tracked dialog, and for NONE nothing new is shown. Without an activity the
     * type is reset to NONE, so a later emission tries again.
     */
    private void onShowDialog(int dialogType) {
        if (mCurrentDialogType == dialogType) {
            return;
        }
        if (mCurrentDialogType != DIALOG_TYPE_NONE) {
            dismissDialog();
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            mCurrentDialogType = DIALOG_TYPE_NONE;
            return;
        }

        if (dialogType == DIALOG_TYPE_NO_NETWORK) {
            showNoNetworkDialog(activity);
        } else if (dialogType == DIALOG_TYPE_DATASAVER_ENABLED) {
            // When this is skipped, mCurrentDialogType is NONE, so the next emission of the same
            // type is evaluated again.
            boolean showDataSaverDialog = !(mSharedPreferences.getBoolean("datasaver.never_show_again", false)
                    || isDataSaverMessageHasAlreadyBeenShown());
            if (showDataSaverDialog) {
                showDataSaverEnabledDialog(activity);
            }
        }
    }

    private boolean isDataSaverMessageHasAlreadyBeenShown() {
        return mSharedPreferences.getBoolean("datasaver.already_shown", false);
    }

    @Override
    public void onPause() {
        // The open dialog and its type are kept across the pause, so resuming in the same state
        // shows nothing new.
        mSubscription.unsubscribe();
        super.onPause();
    }

    @SuppressLint("InflateParams")
    private void showDataSaverEnabledDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mi_dialog_never_show_again, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // Each click writes the current checked state, so unticking before leaving clears
        // never_show_again again.
        checkBox.setOnClickListener(v -> {
            setNeverShowAgainPreference(checkBox.isChecked());
        });
        mCurrentDialogType = DIALOG_TYPE_DATASAVER_ENABLED;
        // The dialog is not cancelable, so only its buttons close it. Continue goes through
        // dismissDialog, and exit calls finishAffinity on the activity.
        mDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.datasaver_title)
                .setMessage(R.string.datasaver_message)
                .setView(view)
                .setPositiveButton(R.string.datasaver_continue, (dialog, which) -> dismissDialog())
                .setNegativeButton(R.string.offline_exit, (dialog, which) -> getActivity().finishAffinity())
                .show();
        // Set right after showing, so later enabled emissions skip the dialog until
        // combinedEventsToDialogType clears the flag.
        mSharedPreferences.edit().putBoolean("datasaver.already_shown", true).apply();
    }

    private void showNoNetworkDialog(Context context) {
        mCurrentDialogType = DIALOG_TYPE_NO_NETWORK;
        // Also not cancelable. The positive button calls goToMyDownloads(true), and the negative
        // button calls finishAffinity.
        mDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.offline_info_title)
                .setMessage(R.string.offline_info_message)
                .setPositiveButton(R.string.offline_open_downloadarea, (dialog, which) -> mNavigationManager.goToMyDownloads(true))
                .setNegativeButton(R.string.offline_exit, (dialog, which) -> getActivity().finishAffinity())
                .show();
    }

    private void setNeverShowAgainPreference(boolean showNeverShowAgain) {
        mSharedPreferences.edit().putBoolean("datasaver.never_show_again", showNeverShowAgain).apply();
    }

    /**
     * Tolerates a missing or already hidden dialog, and always resets mDialog and the type to
     * NONE.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mCurrentDialogType = DIALOG_TYPE_NONE;
    }
}
