/*
 * Sends a keep-alive request on a repeating schedule while the user session is valid. schedule
 * builds a PeriodicTask for this class and hands it to a_2.a(context), and cancel removes it by
 * the same TAG and class. onCreate injects the interactor and service that onRunTask reads.
 * onRunTask blocks on the keep-alive call and maps its outcome to a result code, and
 * onStartCommand adjusts the restart mode returned by the superclass.
 */
package de.jallalio.app.android.clean.task;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.b_2;
import com.google.android.gms.gcm.d;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.KeepAliveService;

public class KeepAliveGcmTask extends b_2 {

    /**
     * The same TAG and class pair goes to the builder in schedule and to cancel, so both must keep
     * using this value for cancel to match what was scheduled.
     */
    private static final String TAG = "KeepAliveGcmTask";

    /**
     * FLEX_SECONDS is 300 and PERIOD_SECONDS is 1200, and schedule casts each to long for the
     * builder.
     */
    private static final int FLEX_SECONDS = 5 * 60;
    private static final int PERIOD_SECONDS = 20 * 60;

    /**
     * Null until onCreate runs the injection, and onRunTask dereferences both fields without a
     * null check.
     */
    LoginInteractor mLoginInteractor;
    KeepAliveService mKeepAliveService;

    public static void schedule(Context context) {
        try {
            PeriodicTask task = new PeriodicTask.a_2()
                    .a(KeepAliveGcmTask.class)
                    .a((long) PERIOD_SECONDS)
                    .b((long) FLEX_SECONDS)
                    .a(TAG)
                    .b(true)
                    .c(true)
                    .a(0)
                    .a(false)
                    .a();

            com.google.android.gms.gcm.a_2.a(context).a(task);
        } catch (Exception e) {
            // Any exception from building or scheduling is only logged as a warning, so callers of
            // schedule never see a failure.
            timber.log.Timber.w(e, "Scheduling Keepalive Failed");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and fills mLoginInteractor and mKeepAliveService through the
        // application component.
        JallalioApplication.getApp().getApplicationComponent().inject(this);
    }

    public static void cancel(final Context context) {
        // Unlike in schedule, exceptions here are not caught and reach the caller.
        com.google.android.gms.gcm.a_2.a(context).a(TAG, KeepAliveGcmTask.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent stops this start id and returns START_STICKY without calling the
        // superclass.
        if (intent == null) {
            timber.log.Timber.wtf("Intent in KeepAliveGcmTask is null.");
            stopSelf(startId);
            return START_STICKY;
        }

        final int result = super.onStartCommand(intent, flags, startId);

        // START_NOT_STICKY from the superclass becomes START_REDELIVER_INTENT, so the system
        // redelivers the last intent if the process is killed; other results pass through
        // unchanged.
        if (result == START_NOT_STICKY) {
            return START_REDELIVER_INTENT;
        }

        return result;
    }

    @Override
    public int onRunTask(d params) {
        // Task results: 0 = success, 1 = reschedule, 2 = failure
        if (!mLoginInteractor.getUserSession().isInvalidSession()) {
            // The keep-alive is sent only for a valid session. Otherwise 2 is returned with no
            // network call.
            try {
                // toBlocking().first() blocks this thread until the first emission. An error, or a
                // stream that completes empty, throws, and the catch turns that into 1.
                mKeepAliveService
                        .sendKeepAlive()
                        .toBlocking()
                        .first();
            } catch (Exception e) {
                timber.log.Timber.d(e, "sendKeepAlive() failed, retrying");
                return 1;
            }
        } else {
            return 2;
        }

        return 0;
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
    }
}
