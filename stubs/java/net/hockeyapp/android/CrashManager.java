// Stand-in for HockeyApp's CrashManager: writes reports to the log with the listener's fields; no network.
package net.hockeyapp.android;

import android.content.Context;
import android.util.Log;

public class CrashManager {
    private static final String TAG = "HockeyApp";
    private static String caughtExceptionsId;

    /**
     * Unlike HockeyApp, which saves crash reports and uploads them, this stub only writes them to
     * the log and never reads shouldAutoUploadCrashes.
     */
    public static void register(Context context, String crashesId, String caughtExceptionsId, final CrashManagerListener listener) {
        CrashManager.caughtExceptionsId = caughtExceptionsId;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e(TAG, "crash (" + listener.getUserID() + "): " + listener.getDescription(), e);
            if (!listener.ignoreDefaultHandler() && previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
        Log.i(TAG, "registered " + crashesId);
    }

    public static void sendCaughtException(Throwable t, String userId, String contact, String description) {
        Log.w(TAG, "caught exception for " + caughtExceptionsId + " user " + userId + " contact " + contact + "\n" + description, t);
    }
}
