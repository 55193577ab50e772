// Stand-in for ExoPlayer's DashTrackSelector and its Output (a_2).
package com.google.android.exoplayer.dash;

import com.google.android.exoplayer.dash.a.d;

import java.io.IOException;

public interface b_2 {
    void selectTracks(d manifest, int periodIndex, a_2 output) throws IOException;

    /**
     * Declares only fixedTrack; ExoPlayer's Output also has adaptiveTrack.
     */
    interface a_2 {
        /** fixedTrack */
        void a(d manifest, int periodIndex, int adaptationSetIndex, int representationIndex);
    }
}
