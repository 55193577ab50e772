// Stand-in for ExoPlayer's SampleSource: the tracks, duration and DRM data a renderer plays from.
package com.google.android.exoplayer;

import java.io.IOException;

public interface SampleSource {
    /** true once tracks and duration are known */
    boolean prepare(long positionUs) throws IOException;

    int getTrackCount();

    MediaFormat getFormat(int track);

    /** microseconds, -1 when unknown */
    long getDurationUs();

    /** null when the media is not protected */
    com.google.android.exoplayer.drm.a_2 getDrmInitData();

    void enable(int track, long positionUs);

    void disable(int track);
}
