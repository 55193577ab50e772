// Stand-in for ExoPlayer's DrmSessionManager: state 0 error, 1 closed, 2 opening, 3 opened, 4 opened with keys.
package com.google.android.exoplayer.drm;

public interface b_2<T extends c_2> {
    void open(a_2 drmInitData);

    void close();

    int getState();

    T getMediaCrypto();

    boolean requiresSecureDecoderComponent(String mimeType);

    Exception getError();
}
