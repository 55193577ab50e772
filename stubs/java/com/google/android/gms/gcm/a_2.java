// Stand-in for GCM's GcmNetworkManager: schedules periodic tasks on this process's main looper and starts their service when one is due.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static a_2 instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> scheduled = new HashMap<>();

    private a_2(Context context) {
        this.context = context;
    }

    /** getInstance */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** schedule */
    public synchronized void a(final PeriodicTask task) {
        String key = key(task.tag, task.service);
        if (scheduled.containsKey(key) && !task.updateCurrent) {
            return;
        }
        cancel(key);
        final long periodMs = task.periodSeconds * 1000;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, task.service).setAction(b_2.ACTION_TASK_READY)
                        .putExtra(b_2.EXTRA_TAG, task.tag));
                handler.postDelayed(this, periodMs);
            }
        };
        scheduled.put(key, run);
        // The first run is one full period away, and the schedule lives only in this process's
        // main-thread handler, so it ends with the process, unlike the real manager, which
        // schedules through Google Play services.
        handler.postDelayed(run, periodMs);
    }

    /** cancelTask */
    public synchronized void a(String tag, Class<? extends b_2> service) {
        cancel(key(tag, service));
    }

    private void cancel(String key) {
        Runnable run = scheduled.remove(key);
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    private static String key(String tag, Class<?> service) {
        return service.getName() + "/" + tag;
    }
}
