// Stand-in for Play services' GooglePlayServicesUtil: shows the error dialog for a status code.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    /** true when a dialog was shown */
    public static boolean showErrorDialogFragment(int errorCode, Activity activity, Fragment fragment, int requestCode,
                                                  DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode, cancelListener);
        if (dialog == null) {
            return false;
        }
        // This stub shows a plain dialog, while Play services wraps it in a dialog fragment that
        // uses the fragment and request code.
        dialog.show();
        return true;
    }
}
