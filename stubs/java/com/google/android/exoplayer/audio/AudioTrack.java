// Stand-in for ExoPlayer's AudioTrack errors.
package com.google.android.exoplayer.audio;

public final class AudioTrack {
    /**
     * Unlike ExoPlayer's AudioTrack, this one cannot be instantiated.
     */
    private AudioTrack() {
    }

    public static final class InitializationException extends Exception {
        public InitializationException(String message) {
            super(message);
        }
    }

    public static final class WriteException extends Exception {
        public WriteException(String message) {
            super(message);
        }
    }
}
