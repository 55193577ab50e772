// Stand-in for ExoPlayer's CodecCounters: counts of decoder events.
package com.google.android.exoplayer;

public final class b_2 {
    public int a;
    public int b;
    public int c;
}
