// Stand-in for ExoPlayer's DefaultDashTrackSelector: every representation of the adaptation sets of one type (video, audio or text) as a track.
package com.google.android.exoplayer.dash;

import android.content.Context;

import com.google.android.exoplayer.dash.a.f;

public final class d implements b_2 {
    private final int adaptationSetType;

    private d(int adaptationSetType) {
        this.adaptationSetType = adaptationSetType;
    }

    /** newVideoInstance */
    public static d a(Context context, boolean filterVideoRepresentations, boolean filterProtectedHdContent) {
        // Ignores the context and both flags; ExoPlayer's video selector filters representations
        // and also offers them as one adaptive track.
        return new d(0);
    }

    /** newAudioInstance */
    public static d a() {
        return new d(1);
    }

    /** newTextInstance */
    public static d b() {
        return new d(2);
    }

    @Override
    public void selectTracks(com.google.android.exoplayer.dash.a.d manifest, int periodIndex, a_2 output) {
        f period = manifest.a(periodIndex);
        for (int i = 0; i < period.c.size(); i++) {
            if (period.c.get(i).b == adaptationSetType) {
                for (int j = 0; j < period.c.get(i).c.size(); j++) {
                    output.a(manifest, periodIndex, i, j);
                }
            }
        }
    }
}
