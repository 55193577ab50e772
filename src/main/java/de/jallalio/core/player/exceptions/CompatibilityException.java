/*
 * Signals that playback can't run with this device or DRM setup. Each instance carries one of
 * three integer reason codes, and the text for that code becomes the exception message.
 */
package de.jallalio.core.player.exceptions;

public class CompatibilityException extends PlayerException {
    public static final int REASON_UNSUPPORTED_DEVICE = 1;
    public static final int REASON_UNSUPPORTED_DRM = 2;
    public static final int REASON_GENERIC_DRM_ERROR = 3;

    private final int reason;

    public CompatibilityException(int reason, Throwable cause) {
        super(toReasonString(reason), cause);
        this.reason = reason;
    }

    public CompatibilityException(int reason) {
        this(reason, null);
    }

    public int getReason() {
        return reason;
    }

    /**
     * Any code other than the three constants throws IllegalArgumentException. Because this runs
     * as the superclass argument, a constructor given an unknown code throws that instead of
     * producing a CompatibilityException.
     */
    public static String toReasonString(int reason) {
        switch (reason) {
            case REASON_UNSUPPORTED_DEVICE:
                return "Unsupported device";
            case REASON_UNSUPPORTED_DRM:
                return "Unsupported DRM";
            case REASON_GENERIC_DRM_ERROR:
                return "Generic DRM error";
        }
        throw new IllegalArgumentException("Unknown reason: " + reason);
    }
}
