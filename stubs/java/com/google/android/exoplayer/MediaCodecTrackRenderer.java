// Stand-in for ExoPlayer's MediaCodecTrackRenderer: a decoding renderer with codec counters and decoder events.
package com.google.android.exoplayer;

import android.media.MediaCodec;

import com.google.android.exoplayer.drm.b_2;

public abstract class MediaCodecTrackRenderer extends u {
    /** codec counters */
    public final com.google.android.exoplayer.b_2 a = new com.google.android.exoplayer.b_2();

    protected MediaCodecTrackRenderer(SampleSource source, b_2 drmSessionManager) {
        super(source, drmSessionManager);
    }

    public interface EventListener {
        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }

    /**
     * Carries only message and cause, whereas ExoPlayer's version also exposes the mime type and
     * decoder name.
     */
    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
