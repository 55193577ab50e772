// Stand-in for ExoPlayer's TrackRenderer: offers the tracks of its kind from a sample source and waits for its DRM session.
package com.google.android.exoplayer;

import com.google.android.exoplayer.drm.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class u implements g.a_2 {
    protected final SampleSource source;
    private final b_2 drmSessionManager;
    private final List<Integer> tracks = new ArrayList<>();
    private boolean prepared;
    private boolean drmOpened;
    private int enabledTrack = -1;

    protected u(SampleSource source, b_2 drmSessionManager) {
        this.source = source;
        this.drmSessionManager = drmSessionManager;
    }

    /** whether this renderer plays a track of the given mime type */
    protected abstract boolean handles(String mimeType);

    /** true when the tracks are known and any DRM session is open with keys */
    boolean prepare(long positionUs) throws ExoPlaybackException {
        if (source == null) {
            return true;
        }
        try {
            if (!prepared) {
                if (!source.prepare(positionUs)) {
                    return false;
                }
                for (int i = 0; i < source.getTrackCount(); i++) {
                    String mime = source.getFormat(i).b;
                    if (handles(mime == null ? "" : mime)) {
                        tracks.add(i);
                    }
                }
                prepared = true;
            }
        } catch (IOException e) {
            throw new ExoPlaybackException(e);
        }
        if (tracks.isEmpty() || drmSessionManager == null || source.getDrmInitData() == null) {
            return true;
        }
        if (!drmOpened) {
            drmSessionManager.open(source.getDrmInitData());
            drmOpened = true;
        }
        int state = drmSessionManager.getState();
        if (state == 0) {
            throw new ExoPlaybackException(drmSessionManager.getError());
        }
        return state == 4;
    }

    int getTrackCount() {
        return tracks.size();
    }

    MediaFormat getFormat(int track) {
        return source.getFormat(tracks.get(track));
    }

    long getDurationUs() {
        return source == null || tracks.isEmpty() ? -1 : source.getDurationUs();
    }

    void enable(int track, long positionUs) {
        if (track >= 0 && track < tracks.size() && enabledTrack == -1) {
            enabledTrack = tracks.get(track);
            source.enable(enabledTrack, positionUs);
            onEnabled(source.getFormat(enabledTrack));
        }
    }

    void disable() {
        if (enabledTrack != -1) {
            source.disable(enabledTrack);
            enabledTrack = -1;
        }
    }

    void release() {
        disable();
        if (drmOpened) {
            drmSessionManager.close();
            drmOpened = false;
        }
    }

    protected void onEnabled(MediaFormat format) {
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
