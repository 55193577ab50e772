package de.jallalio.app.android.utils;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

public class DoubleClickPreventer {
    private static final long DISABLED_DURATION = 500L; // TODO: would be nice, to calculate that based on the animations that are triggered ?!?

    /**
     * Disables a view for 0.5 s to disable double click by user errors
     * do NOT call on lists!!!
     */
    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the UI thread.
        Handler handler = new Handler();

        // Weak references
        WeakReference<View> weakreference = new WeakReference<>(view);

        // The delayed task holds the view only weakly, so it does not keep a detached view alive;
        // a collected view is skipped.
        handler.postDelayed(() -> {
            // enable the view again
            View v = weakreference.get();
            if (v != null) v.setEnabled(true);
        }, DISABLED_DURATION);
    }
}
