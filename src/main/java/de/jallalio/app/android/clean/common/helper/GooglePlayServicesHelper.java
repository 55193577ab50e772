package de.jallalio.app.android.clean.common.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.dialog.AlertDialogFragment;
import de.jallalio.app.android.clean.common.dialog.DialogDismissedEvent;
import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.core.app.ActivityScope;

import rx.Subscription;

import timber.log.Timber;

/**
 * Checks Google Play Services on every resume. It finishes the activity when the services fail and
 * the user cannot restore them.
 */
@SuppressWarnings("WeakerAccess")
@ActivityScope
public class GooglePlayServicesHelper extends BaseHelper implements ScopedInjector<ActivityComponent> {

    private static final String DIALOG_ERROR = "dialog_error";
    /**
     * Links the resolution screen's result back to onActivityResult. Results with any other
     * request code go to the superclass.
     */
    private static final int REQUEST_CODE_PLAY_SERVICES = 1000;
    GooglePlayServicesInteractor mGooglePlayServicesInteractor;

    private Subscription mSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectHelper.setupForAnnotatedScope(this);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkGooglePlayServices();
    }

    @Override
    public void onPause() {
        // Drops the dismissal listener while paused. onResume checks again and may show the dialog
        // anew.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }

        super.onPause();
    }

    private void checkGooglePlayServices() {
        int errorCode = mGooglePlayServicesInteractor.isAvailable();
        if (errorCode == ConnectionResult.SUCCESS) {
            return;
        }

        if (mGooglePlayServicesInteractor.isErrorUserResolvable(errorCode)) {
            // Cancelling the resolution dialog also finishes the activity.
            DialogInterface.OnCancelListener cancelListener = dialog -> logErrorAndClose(errorCode);
            mGooglePlayServicesInteractor.showUserError(errorCode, this, REQUEST_CODE_PLAY_SERVICES, cancelListener);
        } else {
            showGeneralError(errorCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PLAY_SERVICES) {
            // The result code is not used. Availability is checked again, and the activity closes
            // only if the check still fails.
            int errorCode = mGooglePlayServicesInteractor.isAvailable();
            if (errorCode != ConnectionResult.SUCCESS) logErrorAndClose(errorCode);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showGeneralError(int errorCode) {
        AlertDialogFragment dialogFragment =
            AlertDialogFragment.newInstance(R.id.dialog_play_services, getString(R.string.error), getString(R.string.no_google_play_services));
        dialogFragment.show(getActivity().getSupportFragmentManager(), DIALOG_ERROR);

        // Only dismissal of the dialog with ident R.id.dialog_play_services finishes the activity.
        // Dismissals of other dialogs are ignored.
        mSubscription = RxBus.asObservable()
            .ofType(DialogDismissedEvent.class)
            .filter(dialogDismissedEvent ->
                dialogDismissedEvent.getIdent() == R.id.dialog_play_services)
            .subscribe(event -> { logErrorAndClose(errorCode); });
    }

    private void logErrorAndClose(int errorCode) {
        timber.log.Timber.wtf("Google Play Services dysfunctional on device; error code %d", errorCode);
        getActivity().finish();
    }
}
