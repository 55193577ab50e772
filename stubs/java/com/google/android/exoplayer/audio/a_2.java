// Stand-in for ExoPlayer's AudioCapabilities: the encodings the device's audio output takes (plain PCM here).
package com.google.android.exoplayer.audio;

import android.content.Context;

public final class a_2 {
    private static final a_2 PCM_ONLY = new a_2();

    private a_2() {
    }

    /** getCapabilities */
    public static a_2 a(Context context) {
        // Context is ignored; ExoPlayer reads the HDMI audio plug state.
        return PCM_ONLY;
    }
}
