// Stand-in for ExoPlayer's ChunkSource: the tracks, formats and duration a chunk sample source reads.
package com.google.android.exoplayer.a;

import java.io.IOException;

public interface ChunkSource {
    boolean prepare() throws IOException;

    int getTrackCount();

    i getFormat(int track);

    long getDurationUs();

    com.google.android.exoplayer.drm.a_2 getDrmInitData();

    /** the format chosen to start playback of the track with */
    i enable(int track);

    void disable();
}
