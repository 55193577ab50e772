// Stand-in for Cast's RemoteMediaPlayer: the media status last reported by the receiver.
package com.google.android.gms.cast;

public class RemoteMediaPlayer {
    private MediaStatus mediaStatus;

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /**
     * Cast's RemoteMediaPlayer has no such setter, since its status comes from the receiver.
     */
    public void setMediaStatus(MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }
}
