/*
 * Holds the encodings and channel limit read from an HDMI plug broadcast as an immutable value.
 * fromHdmiPlugIntent builds it, supportsEncoding queries it, and receivers compare instances with
 * equals to detect a change.
 */
package de.jallalio.core.player.ui.impl.audio;

import android.content.Intent;
import android.media.AudioManager;

import java.util.Arrays;

/**
 * The audio encodings the connected output plays and its maximum number of channels.
 */
public final class AudioCapabilities {

    private static final int DEFAULT_MAX_CHANNEL_COUNT = 2;

    /**
     * Stereo PCM, used when no HDMI output is plugged in.
     */
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(new int[0], DEFAULT_MAX_CHANNEL_COUNT);

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        // Copies the array, then sorts it. The sort lets supportsEncoding use binary search and
        // makes equals ignore order, so {5, 2} and {2, 5} compare equal.
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * From an HDMI audio plug broadcast; an unplugged output gives {@link #DEFAULT}.
     */
    static AudioCapabilities fromHdmiPlugIntent(Intent intent) {
        // A null intent counts as unplugged, and so does a plug state of 0, including a missing
        // extra.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        // A missing encodings extra becomes an empty array, and a missing channel count falls back
        // to 2.
        return new AudioCapabilities(encodings != null ? encodings : new int[0],
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, DEFAULT_MAX_CHANNEL_COUNT));
    }

    public boolean supportsEncoding(int encoding) {
        // Relies on the sorted array: for {2, 5}, looking up 5 returns index 1, while an absent
        // value gives a negative insertion point.
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }

    public int getMaxChannelCount() {
        return maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities that = (AudioCapabilities) other;
        return maxChannelCount == that.maxChannelCount && Arrays.equals(supportedEncodings, that.supportedEncodings);
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(supportedEncodings);
    }
}
