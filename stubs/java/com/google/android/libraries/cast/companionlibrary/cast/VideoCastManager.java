// Stand-in for the Cast Companion Library's VideoCastManager: the media loaded on the connected receiver, its playback state, position, volume and the mini controllers. The receiver plays clear media only: protected media need a licence, which the licence service refuses.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.libraries.cast.companionlibrary.cast.a.BaseCastConsumer;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;
import com.google.android.libraries.cast.companionlibrary.widgets.MiniController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCastManager extends CastManager {
    static VideoCastManager instance;

    private final Class<?> targetActivity;
    private final RemoteMediaPlayer remoteMediaPlayer = new RemoteMediaPlayer();
    private final List<MiniController> miniControllers = new ArrayList<>();
    private int features;
    private MediaInfo remoteMediaInfo;
    private long mediaDuration;
    private int playbackStatus = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason;
    private long positionMs;
    private long positionSetAt;
    private double volume = 1.0;
    private boolean muted;

    VideoCastManager(Context context, String applicationId, Class<?> targetActivity) {
        super(context, applicationId);
        this.targetActivity = targetActivity;
    }

    public static synchronized VideoCastManager initialize(Context context, String applicationId, Class<?> targetActivity,
                                                           String dataNamespace) {
        if (instance == null) {
            // dataNamespace is ignored here, unlike the library, which sets up a data channel on
            // that namespace.
            instance = new e(context.getApplicationContext(), applicationId, targetActivity);
        }
        return instance;
    }

    public static VideoCastManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("No VideoCastManager instance was found, did you forget to initialize it?");
        }
        return instance;
    }

    public VideoCastManager enableFeatures(int features) {
        // Features are only stored; nothing here reads them, so notifications, lock-screen
        // controls and reconnection are never set up as the library would.
        this.features = features;
        return this;
    }

    public void addVideoCastConsumer(BaseCastConsumer consumer) {
        addCastConsumer(consumer);
    }

    public void removeVideoCastConsumer(BaseCastConsumer consumer) {
        removeCastConsumer(consumer);
    }

    public void addMiniController(MiniController miniController) {
        if (!miniControllers.contains(miniController)) {
            miniControllers.add(miniController);
            miniController.setVisibility(remoteMediaInfo != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public void removeMiniController(MiniController miniController) {
        miniControllers.remove(miniController);
    }

    public void loadMedia(MediaInfo media, boolean autoPlay, int position)
            throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        remoteMediaInfo = media;
        // known once the receiver has fetched the media
        mediaDuration = 0;
        positionMs = position;
        positionSetAt = SystemClock.elapsedRealtime();
        idleReason = 0;
        setStatus(MediaStatus.PLAYER_STATE_BUFFERING);
        for (MiniController miniController : miniControllers) {
            miniController.setVisibility(android.view.View.VISIBLE);
        }
        for (BaseCastConsumer consumer : consumers) {
            consumer.onRemoteMediaPlayerMetadataUpdated();
        }
        // the receiver fetches the media on its own and reports back
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long duration = clearMediaDuration(media);
            main.post(() -> {
                if (remoteMediaInfo == media && playbackStatus == MediaStatus.PLAYER_STATE_BUFFERING) {
                    // 4: idle for an error
                    idleReason = duration < 0 ? 4 : 0;
                    mediaDuration = duration < 0 ? media.f() : duration;
                    setStatus(duration < 0 ? MediaStatus.PLAYER_STATE_IDLE
                            : autoPlay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
                }
            });
        }, "cast-receiver").start();
    }

    /**
     * The length in ms of media that the receiver plays without a licence, -1 for media it can't play: the content
     * id (or the custom data's manifest) names a DASH manifest that declares no ContentProtection. A main video's
     * content id is its order, which the receiver plays only under a licence, and the licence service refuses every
     * licence.
     */
    private static long clearMediaDuration(MediaInfo media) {
        String url = media.getContentId();
        if ((url == null || !url.startsWith("http")) && media.getCustomData() != null) {
            url = media.getCustomData().optString("smoothStreamingManifest", null);
        }
        if (url == null || !url.startsWith("http")) {
            return -1;
        }
        // Here the phone fetches the manifest itself to decide the outcome, where the library only
        // sends the load to the receiver and waits for its status; a manifest with
        // mediaPresentationDuration PT1M30S and no ContentProtection gives 90000, while a
        // protected, unreadable or duration-less one gives -1, which loadMedia turns into idle
        // with reason 4.
        try (InputStream in = new URL(url).openStream(); Scanner manifest = new Scanner(in, "UTF-8")) {
            String mpd = manifest.useDelimiter("\\A").next();
            Matcher duration = Pattern.compile("mediaPresentationDuration=\"([^\"]+)\"").matcher(mpd);
            return mpd.contains("<ContentProtection") || !duration.find() ? -1 : java.time.Duration.parse(duration.group(1)).toMillis();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private void setStatus(int status) {
        positionMs = currentPosition();
        positionSetAt = SystemClock.elapsedRealtime();
        playbackStatus = status;
        remoteMediaPlayer.setMediaStatus(new MediaStatus(status, volume, remoteMediaInfo == null ? null : remoteMediaInfo.getCustomData()));
        for (BaseCastConsumer consumer : consumers) {
            consumer.onRemoteMediaPlayerStatusUpdated();
        }
    }

    private long currentPosition() {
        long position = positionMs;
        if (playbackStatus == MediaStatus.PLAYER_STATE_PLAYING) {
            position += SystemClock.elapsedRealtime() - positionSetAt;
        }
        long duration = remoteMediaInfo == null ? -1 : mediaDuration;
        // Position is extrapolated from the clock instead of read from the receiver, e.g. 5000 ms
        // set 3000 ms ago while playing reads 8000, capped at the duration; reaching the end never
        // turns the status to idle with a finished reason as a receiver would.
        return duration > 0 ? Math.min(position, duration) : position;
    }

    private void checkMedia() throws CastException {
        if (remoteMediaInfo == null) {
            throw new CastException("No media loaded");
        }
    }

    public void play() throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        checkMedia();
        setStatus(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public void pause() throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        checkMedia();
        setStatus(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public void stop() throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        checkMedia();
        setStatus(MediaStatus.PLAYER_STATE_IDLE);
        positionMs = 0;
    }

    public void seekAndPlay(int position) throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        positionMs = position;
        positionSetAt = SystemClock.elapsedRealtime();
        if (remoteMediaInfo != null) {
            setStatus(MediaStatus.PLAYER_STATE_PLAYING);
        }
    }

    public void setVolume(double volume) throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        this.volume = Math.max(0, Math.min(1, volume));
        for (BaseCastConsumer consumer : consumers) {
            consumer.onVolumeChanged(this.volume, muted);
        }
    }

    public void setMute(boolean mute) throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        muted = mute;
        for (BaseCastConsumer consumer : consumers) {
            consumer.onVolumeChanged(volume, muted);
        }
    }

    public double getVolume() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return volume;
    }

    public long getCurrentMediaPosition() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return currentPosition();
    }

    public long getMediaDuration() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return remoteMediaInfo == null ? 0 : mediaDuration;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    /** 0: no idle reason, 4: error */
    public int getIdleReason() {
        return idleReason;
    }

    public MediaInfo getRemoteMediaInformation() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return remoteMediaInfo;
    }

    public RemoteMediaPlayer getRemoteMediaPlayer() {
        return remoteMediaPlayer;
    }

    public boolean isRemoteMediaLoaded() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return remoteMediaInfo != null;
    }

    public boolean isRemoteMediaPlaying() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return playbackStatus == MediaStatus.PLAYER_STATE_PLAYING || playbackStatus == MediaStatus.PLAYER_STATE_BUFFERING;
    }

    @Override
    protected void onDisconnected() {
        if (stopsOnDisconnect()) {
            remoteMediaInfo = null;
            playbackStatus = MediaStatus.PLAYER_STATE_IDLE;
        }
        for (MiniController miniController : miniControllers) {
            miniController.setVisibility(android.view.View.GONE);
        }
    }

    // obfuscated names of the members above, as the app calls them

    /** addVideoCastConsumer */
    public void a(BaseCastConsumer consumer) {
        addVideoCastConsumer(consumer);
    }

    /** removeVideoCastConsumer */
    public void b(BaseCastConsumer consumer) {
        removeVideoCastConsumer(consumer);
    }

    /** addMiniController */
    public void a(MiniController miniController) {
        addMiniController(miniController);
    }

    /** removeMiniController */
    public void b(MiniController miniController) {
        removeMiniController(miniController);
    }

    /** addMediaRouterButton */
    public MenuItem a(Menu menu, int menuResourceId) {
        return addMediaRouterButton(menu, menuResourceId);
    }

    /** incrementUiCounter */
    public void b() {
        incrementUiCounter();
    }

    /** decrementUiCounter */
    public void c() {
        decrementUiCounter();
    }

    /** setStopOnDisconnect */
    public void c(boolean stop) {
        setStopOnDisconnect(stop);
    }

    /** reconnectSessionIfPossible */
    public void p() {
        reconnectSessionIfPossible();
    }

    /** isConnected */
    public boolean f() {
        return isConnected();
    }

    /** isConnecting */
    public boolean g() {
        return isConnecting();
    }

    /** isRemoteMediaPlaying */
    public boolean E() throws TransientNetworkDisconnectionException, NoConnectionException {
        return isRemoteMediaPlaying();
    }

    /** isRemoteMediaLoaded */
    public boolean F() throws TransientNetworkDisconnectionException, NoConnectionException {
        return isRemoteMediaLoaded();
    }

    /** getRemoteMediaInformation */
    public MediaInfo H() throws TransientNetworkDisconnectionException, NoConnectionException {
        return getRemoteMediaInformation();
    }

    /** sendDataMessage */
    public void b(String message) throws TransientNetworkDisconnectionException, NoConnectionException {
        sendDataMessage(message);
    }
}
