/*
 * Implements GooglePlayServicesInteractor with the Google Play services client library, holding
 * only the Context given at construction. Both checks delegate to b_2.a().a overloads, one taking
 * the Context and the other the error code.
 */
package de.jallalio.app.android.clean.interactor.application;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.b_2;

public class GooglePlayServicesInteractorImpl implements GooglePlayServicesInteractor {

    private final Context mContext;

    public GooglePlayServicesInteractorImpl(final Context context) {
        mContext = context;
    }

    @Override
    public int isAvailable() {
        return b_2.a().a(mContext);
    }

    @Override
    public boolean isErrorUserResolvable(final int errorCode) {
        return b_2.a().a(errorCode);
    }

    @Override
    public boolean showUserError(final int errorCode,
            final Fragment fragment,
            final int requestCode,
            final DialogInterface.OnCancelListener cancelListener) {
        // The dialog is hosted in the fragment's activity, so the fragment must be attached; a
        // detached fragment's getActivity() returns null.
        return GooglePlayServicesUtil.showErrorDialogFragment(errorCode, fragment.getActivity(), fragment, requestCode,
                cancelListener);
    }
}
