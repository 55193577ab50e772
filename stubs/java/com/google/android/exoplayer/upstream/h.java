// Stand-in for ExoPlayer's DefaultBandwidthMeter: estimates the bitrate from the transfers of its data sources.
package com.google.android.exoplayer.upstream;

import android.os.Handler;

public class h implements c_2 {
    private final Handler eventHandler;
    private final c_2.a_2 eventListener;
    private volatile long bitrateEstimate = -1;

    public h(Handler eventHandler, c_2.a_2 eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public long a() {
        return bitrateEstimate;
    }

    void onTransfer(long bytes, long elapsedMs) {
        if (elapsedMs <= 0) {
            return;
        }
        // This stub keeps only the latest transfer's rate, while ExoPlayer's DefaultBandwidthMeter
        // keeps a weighted median over recent transfers.
        final long estimate = bytes * 8000 / elapsedMs;
        bitrateEstimate = estimate;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(() -> eventListener.onBandwidthSample((int) elapsedMs, bytes, estimate));
        }
    }
}
