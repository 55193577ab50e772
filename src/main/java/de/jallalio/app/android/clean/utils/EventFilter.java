/*
 * Forwards events to a callback but drops any that arrive within the timeout after the last
 * forwarded one, measured on elapsedRealtime.
 */
package de.jallalio.app.android.clean.utils;

import android.os.SystemClock;

public class EventFilter<T> {

    private final OnEvent<T> mOnEvent;
    private final long mEventSilenceTimeout;
    private long mLastEventTime;

    public EventFilter(long eventSilenceTimeout, OnEvent<T> onEvent) {
        mEventSilenceTimeout = eventSilenceTimeout;
        mOnEvent = onEvent;
    }

    public void post(T event) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - mLastEventTime < mEventSilenceTimeout) {
            return;
        }

        mOnEvent.onEvent(event);
        // Set only after delivery, so dropped posts do not extend the window: with a 500 ms
        // timeout and a delivery at 1000, a post at 1300 is dropped and one at 1500 passes.
        mLastEventTime = currentTime;
    }

    public interface OnEvent<T> {
        void onEvent(T event);
    }
}
