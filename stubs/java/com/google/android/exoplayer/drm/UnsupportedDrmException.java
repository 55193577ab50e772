// Stand-in for ExoPlayer's UnsupportedDrmException: reason 1 unsupported scheme, 2 instantiation error.
package com.google.android.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
