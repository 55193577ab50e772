/*
 * Base activity that reports page impressions through the subclass's doTracking and also handles
 * app-wide lifecycle duties. Before this activity starts another one, it sets a boolean extra on
 * its own intent; the next onResume reads and clears that extra and tracks only if it was set, so
 * a return from a launched screen is tracked once. The first onResume also checks Google Play
 * Services and shows the library's error dialog when they are unavailable. Between onStart and
 * onStop the tracking component is notified and, while the user is logged in, the keep-alive
 * service stays bound.
 */
package de.jallalio.app.android;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.jallalio.app.android.login.KeepAliveService;

public abstract class TrackingActivity extends LockDeviceTurningActivity {

    /**
     * Request code passed to the Play Services error dialog, so onActivityResult can tell the
     * resolution screen's result apart from other results, which go to the superclass.
     */
    private static final int REQ_PLAY_SERVICES = 242;

    public static final String APPLICATION_ID = "de.jallalio.app.android";

    protected static final String SERVICE_KEEP_ALIVE = APPLICATION_ID + ".KeepAlive";

    private static final String TRACK_PAGE_IMPRESSION = "de.jallalio.app.android.track";

    private Dialog mGooglePlayServicesErrorDialog;

    protected ServiceConnection keepAliveServiceConnection;

    /**
     * Last Play Services availability result. The value -1 means not yet checked, which makes the
     * first onResume run the check; any later non-success value makes onResume finish the
     * activity.
     */
    private int statusCode = -1;

    public interface FragmentTrackingCallback {

        public void trackFragment();
    }

    /**
     * @return return the jallalio application object
     */
    public JallalioApplication getJallalioApplication() {
        return JallalioApplication.getApp();
    }

    /**
     * Save to bundle from intent that if a navigation happen to reset intent that is on resume is not
     * call a tracking methode
     */
    public void saveTrackInstanceState() {
        // Marks in this activity's own intent that another screen is being opened, so the next
        // onResume after returning reports a page impression.
        getIntent().putExtra(TRACK_PAGE_IMPRESSION, true);

    }

    /**
     * @return return boolean if should a track happen on resume 
     */
    public boolean shouldTrackOnResume() {
        // Reads and clears the flag in one step, so a single navigation yields at most one
        // tracking call. On first launch the extra is absent and the result is false.
        boolean trackOnResume = getIntent().getBooleanExtra(TRACK_PAGE_IMPRESSION, false);
        getIntent().putExtra(TRACK_PAGE_IMPRESSION, false);
        return trackOnResume;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#startActivity(android.content.Intent)
     */
    @Override
    public void startActivity(Intent intent) {
        // The flag is set before every launch, including startActivityForResult below, so coming
        // back here tracks again.
        saveTrackInstanceState();
        super.startActivity(intent);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#startActivityForResult(android.content.Intent, int)
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        saveTrackInstanceState();
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Check Google PlayServices and show Dialog if not installed or not up to date.
     */
    protected void checkGooglePlayServices() {
        // On failure this builds the library's error dialog. Cancelling it shows a toast and
        // closes the activity, and dismissing it in any way clears the field so onDestroy does not
        // dismiss it a second time.
        statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (statusCode != ConnectionResult.SUCCESS) {
            mGooglePlayServicesErrorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, statusCode,
                REQ_PLAY_SERVICES, new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        closeActivityWithPlayServicesError();
                    }
                });
            mGooglePlayServicesErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mGooglePlayServicesErrorDialog = null;
                }
            });
            mGooglePlayServicesErrorDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
        case REQ_PLAY_SERVICES:
            // Rechecks availability after the resolution screen opened from the error dialog
            // returns; if Play Services are still unavailable, the activity closes with a toast.
            int statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
            if (statusCode != ConnectionResult.SUCCESS) {
                closeActivityWithPlayServicesError();
            }
            break;
        default:
            super.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed here so its window does not outlive the activity.
        if (mGooglePlayServicesErrorDialog != null) {
            mGooglePlayServicesErrorDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Tracking runs before super.onResume, and only when the flag set on navigation is
        // present.
        if (shouldTrackOnResume()) {
            doTracking();
        }
        super.onResume();

        if (statusCode == -1) {
            checkGooglePlayServices();
        } else if (statusCode != ConnectionResult.SUCCESS) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each notification here is paired with the tracking component's onStop call in onStop.
        getJallalioApplication().getTrackingComponent().onStart(this);

        // Connect to the keep alive service while logged in.
        if (getJallalioApplication().isLoggedIn()) {
            // The callbacks are empty because the binding itself does the work: with
            // BIND_AUTO_CREATE it starts the service if needed and keeps it running while this
            // activity is started.
            keepAliveServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            Intent explicit = new Intent(this, KeepAliveService.class);

            bindService(explicit, keepAliveServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        getJallalioApplication().getTrackingComponent().onStop(this);

        // Only a connection bound in onStart is unbound, since the user may not have been logged
        // in then. Clearing the field keeps a later onStop from unbinding twice.
        if (keepAliveServiceConnection != null)
            unbindService(keepAliveServiceConnection);
        keepAliveServiceConnection = null;
    }

    private void closeActivityWithPlayServicesError() {
        Toast.makeText(getApplicationContext(), R.string.no_google_play_services, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Subclasses report their page impression here; onResume calls it after the user returns from
     * a screen this activity opened.
     */
    protected abstract void doTracking();
}
