// Stand-in for ExoPlayer's Assertions.
package com.google.android.exoplayer.util;

public final class b_2 {
    private b_2() {
    }

    /** checkNotNull */
    public static <T> T a(T reference) {
        // This stub always checks, while ExoPlayer's Assertions checks only when its assertions
        // are enabled.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** checkNotNull with a message */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
