/*
 * Media error for audio track failures, tagged with reason 0 (initialization) or 1 (writing),
 * whose text becomes the message.
 */
package de.jallalio.core.player.exceptions;

public class MediaTrackException extends MediaException {
    public static final int REASON_AUDIO_INIT_ERROR = 0;
    public static final int REASON_AUDIO_WRITE_ERROR = 1;

    private int reason;

    public MediaTrackException(Throwable cause, int reason) {
        super(toReasonString(reason), cause);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    /**
     * Any other reason throws IllegalArgumentException while the superclass argument is evaluated,
     * so the constructor never completes for it.
     */
    public static String toReasonString(int reason) {
        switch (reason) {
            case REASON_AUDIO_INIT_ERROR:
                return "Audio initialization error";
            case REASON_AUDIO_WRITE_ERROR:
                return "Audio writing error";
        }
        throw new IllegalArgumentException("Bad reason: " + reason);
    }
}
