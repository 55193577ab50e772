// Stand-in for ExoPlayer's FrameworkMediaCrypto: the crypto object of a DRM session of the stand-in DRM engine.
package com.google.android.exoplayer.drm;

import android.media.MediaCrypto;

public final class e implements c_2 {
    private final MediaCrypto mediaCrypto;

    e(MediaCrypto mediaCrypto) {
        this.mediaCrypto = mediaCrypto;
    }

    /** getWrappedMediaCrypto */
    public MediaCrypto a() {
        return mediaCrypto;
    }

    @Override
    public boolean a(String mimeType) {
        // Always false; ExoPlayer asks the wrapped MediaCrypto.
        return false;
    }
}
