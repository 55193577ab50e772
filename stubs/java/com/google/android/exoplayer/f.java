// Stand-in for ExoPlayer's DummyTrackRenderer: a renderer with no tracks.
package com.google.android.exoplayer;

public class f extends u {
    public f() {
        super(null, null);
    }

    @Override
    protected boolean handles(String mimeType) {
        return false;
    }
}
