// Stand-in for ExoPlayer's MediaCodecSelector.
package com.google.android.exoplayer;

/**
 * Declares no methods; ExoPlayer's MediaCodecSelector declares decoder lookups that DEFAULT
 * answers from MediaCodecUtil.
 */
public interface m {
    /** DEFAULT */
    m a = new m() {
    };
}
