package de.jallalio.app.android.clean.interactor.application;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

public interface GooglePlayServicesInteractor {

    /**
     * Checks if Google Play Services are installed, enabled, and up to date.
     *
     * @return an error code, or the success code if no errors were found
     */
    int isAvailable();

    /**
     * Pass the code returned by isAvailable. Only a code reported as resolvable should be given to
     * showUserError.
     */
    boolean isErrorUserResolvable(final int errorCode);

    /**
     * Returns whether an error dialog was shown.
     */
    boolean showUserError(final int errorCode,
            final Fragment fragment,
            final int requestCode,
            final DialogInterface.OnCancelListener cancelListener);
}
