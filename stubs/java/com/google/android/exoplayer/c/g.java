// Stand-in for ExoPlayer's TextTrackRenderer: offers the subtitle tracks of its sample source; no cues are decoded.
package com.google.android.exoplayer.c;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.u;

public class g extends u {
    public g(SampleSource source, f textRenderer, Looper textRendererLooper) {
        super(source, null);
    }

    @Override
    protected boolean handles(String mimeType) {
        // Takes any non-audio, non-video type; ExoPlayer asks its subtitle parsers.
        return !mimeType.startsWith("video/") && !mimeType.startsWith("audio/");
    }
}
