// Stand-in for ExoPlayer's ExoMediaCrypto.
package com.google.android.exoplayer.drm;

public interface c_2 {
    /** requiresSecureDecoderComponent */
    boolean a(String mimeType);
}
