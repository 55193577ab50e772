// Stand-in for GCM's GcmTaskService: a service that runs onRunTask on a worker thread for each task intent it gets.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class b_2 extends Service {
    static final String ACTION_TASK_READY = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";

    /** 0 success, 1 reschedule, 2 failure */
    public abstract int onRunTask(d params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_TASK_READY.equals(intent.getAction())) {
            final String tag = intent.getStringExtra(EXTRA_TAG);
            new Thread(() -> {
                int result = onRunTask(new d(tag));
                // The result is only logged, so a reschedule (1) is never retried, unlike
                // GcmTaskService, which reschedules it.
                Log.d("GcmTaskService", "task " + tag + " finished with " + result);
                stopSelf(startId);
            }, "GcmTaskService").start();
        } else if (intent != null && "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE".equals(intent.getAction())) {
            onInitializeTasks();
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
