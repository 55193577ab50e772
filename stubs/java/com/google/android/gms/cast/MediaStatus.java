// Stand-in for Cast's MediaStatus: the receiver's player state, volume and custom data.
package com.google.android.gms.cast;

import org.json.JSONObject;

/**
 * Holds only the player state, volume and custom data, while the Cast class also reports the media
 * info, stream position and idle reason.
 */
public final class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;

    private final int playerState;
    private final double volume;
    private final JSONObject customData;

    public MediaStatus(int playerState, double volume, JSONObject customData) {
        this.playerState = playerState;
        this.volume = volume;
        this.customData = customData;
    }

    public int getPlayerState() {
        return playerState;
    }

    public double getStreamVolume() {
        return volume;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "MediaStatus state " + playerState + " volume " + volume;
    }
}
