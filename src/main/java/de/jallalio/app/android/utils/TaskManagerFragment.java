/*
 * Queues runnables and runs them on the UI thread only between onResume and onPause of the current
 * activity. runWhenReady may add work from any thread because the list is guarded by its own lock.
 * runPending takes items one at a time, so a runnable never runs while that lock is held.
 * Retaining the instance keeps the queue across configuration changes.
 */
package de.jallalio.app.android.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that survives recreation of its activity. Work posted with
 * {@link #runWhenReady(Runnable)} runs while an activity is resumed, or waits for the next one.
 *
 * @param <T> the activity the fragment is added to
 */
public class TaskManagerFragment<T> extends Fragment {

    public static final String DEFAULT_TAG = "TaskManagerFragment";

    private final List<Runnable> pending = new ArrayList<>();
    private boolean ready;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ready = true;
        runPending();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a runPending posted earlier finds ready false and
        // leaves the queue for the next onResume.
        ready = false;
        super.onPause();
    }

    /**
     * The activity the fragment is currently attached to, or null between two activities.
     */
    @SuppressWarnings("unchecked")
    public T getCurrentActivity() {
        return (T) getActivity();
    }

    public void runWhenReady(Runnable runnable) {
        synchronized (pending) {
            pending.add(runnable);
        }
        android.app.Activity activity = getActivity();
        if (activity != null) {
            // Without an attached activity nothing is posted, and the runnable waits for onResume.
            activity.runOnUiThread(this::runPending);
        }
    }

    private void runPending() {
        while (ready && getActivity() != null) {
            final Runnable next;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    return;
                }
                next = pending.remove(0);
            }
            next.run();
        }
    }
}
