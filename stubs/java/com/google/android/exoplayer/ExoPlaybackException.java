// Stand-in for ExoPlayer's playback error.
package com.google.android.exoplayer;

/**
 * Lacks ExoPlayer's message-and-cause constructor.
 */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
