// Stand-in for ExoPlayer's BandwidthMeter and its EventListener (a_2).
package com.google.android.exoplayer.upstream;

public interface c_2 {
    /** getBitrateEstimate in bits per second, -1 without an estimate */
    long a();

    interface a_2 {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }
}
