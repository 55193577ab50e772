// Stand-in for ExoPlayer's MediaChunk: one loaded media segment.
package com.google.android.exoplayer.a;

public abstract class m {
    public final i a;

    protected m(i format) {
        this.a = format;
    }
}
