/*
 * Wraps the Cast Companion Library's VideoCastManager singleton behind the app's CastManager
 * interface, so the app can drive a Chromecast without touching the library directly. initialize()
 * fetches the singleton, registers the inner MyCastConsumer for library events and tries to rejoin
 * an earlier session. Outgoing calls such as play, seek, volume, load and language selection go
 * through private helpers that turn library exceptions into the app's CastException. Incoming
 * events run the other way: MyCastConsumer updates shared fields (device availability, the
 * once-only disconnect flag, the selected media) and forwards results to the session, tracking,
 * device and media-play callbacks. Receiver status is rebuilt into CastMedia objects through
 * ConversionUtils each time it is asked for, never cached.
 */
package de.jallalio.app.android.chromecast.mxd;

import android.content.Context;
import android.net.Uri;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.app.MediaRouteControllerDialog;
import android.support.v7.app.MediaRouteDialogFactory;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import de.jallalio.app.android.chromecast.AvailableDevicesCallback;
import de.jallalio.app.android.chromecast.CastDevicesCallback;
import de.jallalio.app.android.chromecast.CastException;
import de.jallalio.app.android.chromecast.CastManager;
import de.jallalio.app.android.chromecast.CastMedia;
import de.jallalio.app.android.chromecast.CastNotificationBuilder;
import de.jallalio.app.android.chromecast.CastTrackingCallback;
import de.jallalio.app.android.chromecast.ChromecastDevice;
import de.jallalio.app.android.chromecast.MediaManager;
import de.jallalio.app.android.chromecast.MediaPlayCallback;
import de.jallalio.app.android.chromecast.SessionListener;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Almost every method dereferences mCastMgr, which stays null until initialize() has run, so
 * initialize() must be called first.
 */
public class MXDCastManager implements CastManager {
    // Timeout passed to reconnectSessionIfPossible()
    private static final int RECONNECT_TIMEOUT = 300;
    private static final String TAG = MXDCastManager.class.getSimpleName();
    /**
     * Sent as a plain string by sendExplicitDisconnect(), unlike the JSON message built by
     * _selectLanguage().
     */
    public static final String MXD_DATA_MSG_DISCONNECT = "disconnect";
    public static boolean DEBUG = false;

    /**
     * Null until initialize() assigns the library singleton.
     */
    public VideoCastManager mCastMgr = null;
    private Context mContext;

    private MyCastConsumer mCastConsumer;
    /**
     * Written only by onCastAvailabilityChanged(); it is false until that callback first fires, so
     * buttons attached before then start hidden.
     */
    private boolean mIsCastDeviceAvailable;
    /**
     * Kept only so setMediaRouteButtonVisible() can show or hide it later; a button reached
     * through a menu item is not stored here.
     */
    private MediaRouteButton mMediaRouteButton;
    private MenuItem mMediaMenuItem;
    private MediaPlayCallback mMediaPlayCallback;
    private SessionListener mSessionListener;
    /**
     * One factory serves every attached button, so a tracking callback or mini-player class set on
     * it applies to all of them.
     */
    private MXDCastDialogFactory mCastDialogFactory =  new MXDCastDialogFactory();
    /**
     * Makes a burst of disconnect events reach the session listener once; _onConnected() and
     * onApplicationStatusChanged() reset it so the next disconnect is reported again.
     */
    private boolean mAlreadyDisconnected;

    // Purchased and selected media
    private CastMedia mSelectedMedia;
    /**
     * Set by loadMedia() and compared in isMediaOwner(); _onDisconnected() clears mSelectedMedia
     * but leaves this field set.
     */
    private CastMedia mPurchasedMedia;
    private CastTrackingCallback trackingCallback;
    private CastDevicesCallback devicesCallback;

    @Override
    public void detachMediaRouteButton(MediaRouteButton mediaRouteButton) {

    }

    @Override
    public void detachMediaRouteButton(MenuItem menuItem) {

    }

    @Override
    public void openSession(ChromecastDevice chromecastDevice) {

    }

    @Override
    public void setLockScreenImageBuilder(LockScreenImageBuilder lockScreenImageBuilder) {

    }


    // region Interface implementation methods
    // ------------------------------------------------------------------------------------
    @Override
    public void attachMediaRouteButton(MediaRouteButton mediaRouteButton) {
        DebuggingUtils.d(TAG, "attachMediaRouteButton.MediaRouteButton");
        _attachMediaRouteButton(mediaRouteButton, mCastDialogFactory);
        // Applies the last known availability right away, so a button attached after the scan
        // result still ends up with the correct visibility.
        setMediaRouteButtonVisible();
    }

    @Override
    public void attachMediaRouteButton(MenuItem menuItem) {
        DebuggingUtils.d(TAG, "attachMediaRouteButton.MenuItem");
        _attachMediaRouteMenuItem(menuItem, mCastDialogFactory);
        setMediaRouteButtonVisible();
    }

    /**
     * Builds the custom data sent to the receiver along with the media.
     *
     * @param media Selected (or played) media
     * @return JSON cast content info
     */
    public JSONObject contentInfo(final CastMedia media) {
        // The receiver gets this object as the MediaInfo custom data; getRemoteAssetId() later
        // reads "assetId" back from that same custom data.
        JSONObject contentInfo = new JSONObject();

        try {
            contentInfo.put("licenseUrl", media.getLicenseUrl());
            contentInfo.put("language", media.getLanguage());
            contentInfo.put("description", media.getDescription());
            contentInfo.put("assetId", media.getAssetId());

            // The media keeps quality as a numeric id; the receiver gets the string form produced
            // by CastMedia.
            String quality = CastMedia.qualityStringFromId(media.getQuality());
            contentInfo.put("quality", quality);

            contentInfo.put("isMovie", media.isMovie());
            contentInfo.put("smoothStreamingManifest", media.getVideoUrlChromecast());
            contentInfo.put("smoothStreamingCacheManifest", media.getVideoUrlLocal());
            contentInfo.put("position", media.getPosition());
        } catch (JSONException e) {
            // On failure the object is still returned, holding only the keys put before the
            // exception.
            DebuggingUtils.e(TAG, "Cannot create JSON objecty", e);
        }

        return contentInfo;
    }

    @Override
    public void endSession(boolean stopDevice) throws CastException {
        _endSession();
    }

    public void sendExplicitDisconnect() {
        try {
            // With no connection the failure is only logged, so the caller cannot tell whether the
            // receiver got the message.
            mCastMgr.sendDataMessage(MXD_DATA_MSG_DISCONNECT);
        } catch (NoConnectionException | TransientNetworkDisconnectionException e) {
            Log.e("sendExplicitDisconnect", "No network so we cannot disconnect.", e);
        }
    }

    @Override
    public void getAvailableDevices(AvailableDevicesCallback availableDevicesCallback) {
        // The list holds only the currently connected device; with no connection
        // getConnectedDevice() returns null and the list holds that single null entry.
        List<ChromecastDevice> devices = new ArrayList<>();
        devices.add(getConnectedDevice());

        if (availableDevicesCallback != null) {
            availableDevicesCallback.devicesFound(devices);
        }
    }

    @Override
    public ChromecastDevice getConnectedDevice() {
        // The device comes from the selected route's extras; the result is null when no route is
        // selected or the extras carry no CastDevice.
        MXDChromecastDevice chromecastDevice = null;
        MediaRouter.RouteInfo route = mCastMgr.getRouteInfo();
        if (route != null) {
            CastDevice castDevice = CastDevice.getFromBundle(route.getExtras());
            if (castDevice != null) {
                // The model name is stored as the device type.
                chromecastDevice = new MXDChromecastDevice()
                        .setDeviceId(castDevice.getDeviceId())
                        .setFriendlyName(castDevice.getFriendlyName())
                        .setDeviceType(castDevice.getModelName())
                        .setCastDevice(castDevice)
                ;
            }
        }

        return chromecastDevice;
    }

    @Override
    public double getCurrentMediaPosition() throws CastException {
        // The library returns a long that is widened to double; the wrapped CastException carries
        // the library exception's cause, not the exception itself.
        long position;
        try {
            position = mCastMgr.getCurrentMediaPosition();
        } catch (NoConnectionException e) {
            throw new CastException("Cast.getCurrentMediaPosition() error: ", e.getCause());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.getCurrentMediaPosition() error: ", e.getCause());
        }
        return position;
    }

    @Override
    public double getMediaDuration() throws CastException {
        long duration;
        try {
            duration = mCastMgr.getMediaDuration();
        } catch (NoConnectionException | TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.getMediaDuration() error: ", e.getCause());
        }
        return duration;
    }

    @Override
    public MediaManager getMediaManager() {
        // Each call returns a new stateless object whose methods all delegate to this manager's
        // private helpers; seekTo goes through _playFrom(), so seeking also starts playback.
        return new MediaManager() {
            @Override
            public void play() throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.play()");
                _play();
            }

            @Override
            public void pause() throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.pause()");
                _pause();
            }

            @Override
            public void stop() throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.stop()");
                _stop();
            }

            @Override
            public void seekTo(double position) throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.seekto()");
                _playFrom(position);
            }

            @Override
            public void seekBy(double relativeToCurrentPosition) throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.seekBy(" + relativeToCurrentPosition + ")");
                _seekBy(relativeToCurrentPosition);
            }

            @Override
            public void setVolume(double volume) throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.setVolume()");
                _setVolume(volume);
            }

            @Override
            public void setMuted(boolean muted) throws CastException {
                DebuggingUtils.d(TAG, "MediaManager.setMuted()");
                _setMuted(muted);
            }
        };
    }

    @Override
    public CastMedia getMediaPlayStatus() {
        // The result is non-null only while connected and while media is loaded but neither idle
        // nor ended, so callers can treat null as nothing playing.
        CastMedia media = null;

        if (isConnected()) {
            media = getCastMediaFromStream();
        }

        if (media == null
                || CastMedia.isIdle(media.getPlayerState())
                || CastMedia.hasEnded(media.getPlayerState()))
            media = null;


        return media;
    }

    public MediaRouteSelector getMediaRouteSelector() {
        return mCastMgr.getMediaRouteSelector();
    }

    /**
     * Sets up the cast manager and tries to reconnect a previous session.
     *
     * @param context The current context
     */
    public void initialize(Context context) {
        mContext = context;

        mCastMgr = VideoCastManager.getInstance();

        // The consumer is registered before the reconnect attempt so that events raised by that
        // attempt already reach it.
        mCastConsumer = new MyCastConsumer();
        // add ourselves as a listener to some cast events
        mCastMgr.addVideoCastConsumer(mCastConsumer);
        mCastMgr.reconnectSessionIfPossible(RECONNECT_TIMEOUT);

        // Do not stop the playback when we are disconnected from the Chromecast
        mCastMgr.setStopOnDisconnect(false);
    }

    @Override
    public boolean isConnected() {
        return mCastMgr.isConnected();
    }

    @Override
    public boolean isMediaOwner() {
        // Ownership defaults to true when the receiver reports no asset id. Example: purchased
        // asset 42 and remote asset 42 gives true; remote asset 7, or no purchased media at all,
        // gives false.
        boolean isOwner = true;
        Integer assetId = getRemoteAssetId();

        if (assetId != null) {
            if (mPurchasedMedia == null || !mPurchasedMedia.getAssetId().equals(assetId)) {
                isOwner = false;
            }
        }

        return isOwner;
    }

    @Override
    public void loadMedia(final CastMedia media) throws CastException {
        // Both fields are assigned before the load is attempted, so they keep this media even when
        // the load throws.
        mSelectedMedia = media;
        mPurchasedMedia = mSelectedMedia;

        // The Chromecast URL serves as the content id, and the stream type and content type are
        // fixed whatever the media is.
        MediaInfo mediaInfo = new MediaInfo.Builder(media.getVideoUrlChromecast()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metaData(media))
                .setCustomData(contentInfo(media))
                .build();
        try {
            // Playback starts automatically, from the media's stored position narrowed to int.
            mCastMgr.loadMedia(mediaInfo, true, (int) mSelectedMedia.getPosition());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.loadMedia() error: ", e.getCause());
        } catch (NoConnectionException e) {
            throw new CastException("Cast.loadMedia() error: ", e.getCause());
        }

    }

    public MediaMetadata metaData(CastMedia media) {
        // The title is always set; an image is added only when the media has an image URL, and
        // then exactly one.
        MediaMetadata mediaMetadata = new MediaMetadata();
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());

        if (media.getImageUrl() != null) {
            Uri imageUri = Uri.parse(media.getImageUrl());
            mediaMetadata.addImage(new WebImage(imageUri));
        }

        return mediaMetadata;
    }

    public void onPlayClicked(boolean playing) throws CastException {
        // The flag gives the current state, so true pauses and false resumes.
        if (playing) {
            _pause();
        } else {
            _play();
        }
    }

    /**
     * Raised when a media metadata or status changed
     */
    public void onUpdateStatus() {
        // The status is read fresh from the receiver each time. Unlike getMediaPlayStatus(), idle
        // and ended states are forwarded too; only a null conversion (no connection, no media, or
        // an error) is skipped.
        CastMedia status = getCastMediaFromStream();
        if ((status != null) && (mMediaPlayCallback != null)) {
            mMediaPlayCallback.onInfo(status);
        }
    }

    @Override
    public void setCastTrackingCallback(CastTrackingCallback castTrackingCallback) {
        this.trackingCallback = castTrackingCallback;
        // The callback is also handed to the dialog factory so the route dialogs can report to it.
        if(null != mCastDialogFactory) {
            mCastDialogFactory.setTrackingCallback(castTrackingCallback);
        }
    }

    @Override
    public void setCastDevicesCallback(CastDevicesCallback castDevicesCallback) {
        this.devicesCallback = castDevicesCallback;
    }

    @Override
    public boolean isChromecastAvailable() {
        return mIsCastDeviceAvailable;
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void setMediaPlayCallback(MediaPlayCallback mediaPlayCallback) {
        mMediaPlayCallback = mediaPlayCallback;
    }

    /**
     * @param dialog A custom dialog class derived from {@link MediaRouteControllerDialog}
     * @throws CastException when the dialog has no constructor taking a Context
     */
    @Override
    public void setMiniPlayer(Class<? extends MediaRouteControllerDialog> dialog) throws CastException {
        if (null != dialog) {
            try {
                // Only a public constructor taking exactly a Context satisfies this check; a null
                // class skips the check and is passed on unchanged.
                dialog.getConstructor(Context.class);
            } catch (NoSuchMethodException e) {
                throw new CastException("Dialog must have a constructor with Parameter Context, e.g. public MyDialog(Context c){}", e.getCause());
            }
        }
        mCastDialogFactory.setMiniPlayer(dialog);
    }

    @Override
    public void setNotificationBuilder(CastNotificationBuilder castNotificationBuilder) {
    }

    @Override
    public void setSessionListener(SessionListener sessionListener) {
        mSessionListener = sessionListener;
    }

    @Override
    public void startDeviceScan() {
        DebuggingUtils.d(TAG, "startDeviceScan()");
        // Each start increments the library's UI counter and each stop decrements it, so calls
        // must be paired one-to-one or scanning will not stop.
        _startDeviceScan();
    }

    @Override
    public void stopDeviceScan() {
        DebuggingUtils.d(TAG, "stopDeviceScan()");
        mCastMgr.decrementUiCounter();
    }

    @Override
    public void selectLanguage(Language language) {
        DebuggingUtils.d(TAG, "selectLanguage(" + language + ")");
        _selectLanguage(language);
    }

    // endregion

    // region Private utility methods
    // ------------------------------------------------------------------------------------
    private void _selectLanguage(Language language) {
        // The receiver gets a JSON message {"type": "SELECTLANGUAGE", "language": ...} over the
        // data channel; every failure is only logged, so the caller cannot detect it.
        JSONObject contentInfo = new JSONObject();

        try {
            contentInfo.put("type", "SELECTLANGUAGE");
            contentInfo.put("language", language);

            mCastMgr.sendDataMessage(contentInfo.toString());
        } catch (JSONException e) {
            DebuggingUtils.e(TAG, "Cannot create JSON object {SELECTLANGUAGE}", e);
        } catch (TransientNetworkDisconnectionException e) {
            Log.e(TAG, e.getMessage());
        } catch (NoConnectionException e) {
            Log.e(TAG, e.getMessage());
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    private void _attachMediaRouteButton(MediaRouteButton mediaRouteButton, MediaRouteDialogFactory castDialogFactory) {
        mMediaRouteButton = mediaRouteButton;
        mMediaRouteButton.setRouteSelector(getMediaRouteSelector());
        if(null != castDialogFactory) {
            mMediaRouteButton.setDialogFactory(castDialogFactory);
        }
    }

    private void _attachMediaRouteMenuItem(MenuItem mediaRouteMenuItem, MediaRouteDialogFactory castDialogFactory) {
        mMediaMenuItem = mediaRouteMenuItem;
        // The menu item's action view must be a MediaRouteButton; any other view type fails the
        // cast, and a missing action view fails on the next line.
        final MediaRouteButton mediaRouteButton = (MediaRouteButton) mediaRouteMenuItem.getActionView();
        mediaRouteButton.setRouteSelector(getMediaRouteSelector());
        if(null != castDialogFactory) {
            mediaRouteButton.setDialogFactory(castDialogFactory);
        }
    }

    private void _endSession() throws CastException {
    }

      /**
       * Clears the disconnect guard so the next disconnect after this connection is reported, then
       * tells the listener whether the receiver application was newly launched.
       */
      private void _onConnected(boolean applicationStarted) {
          DebuggingUtils.d(TAG, "_onConnected()");
          mAlreadyDisconnected = false;
        if (mSessionListener != null) {
            mSessionListener.sessionStarted(applicationStarted);
        }
    }

    private void _onDisconnected(Integer statusCode) {
        // Many connection errors can raise lots of disconnection events,
        // so only one disconnection is handled.
        DebuggingUtils.d(TAG, "_onDisconnected(: " + statusCode + ").mAlreadyDisconnected: " + mAlreadyDisconnected);
        // Only the first disconnect after a connection or status change reaches the listener;
        // later ones only log.
        if (!mAlreadyDisconnected) {
            if (mSessionListener != null) {
                // The null test has to come first, because the following comparisons unbox
                // statusCode. Null, 0 and 2005 count as a normal end; any other code is reported
                // as an error, e.g. onDisconnected() passes null and gets sessionEnded().
                if (statusCode == null || statusCode == 0 || statusCode == 2005) {
                    mSessionListener.sessionEnded();
                } else {
                    mSessionListener.sessionError(statusCode);
                }
            }

            mSelectedMedia = null;
            // The flag is set even when no listener is registered, so a listener added afterwards
            // will not hear about this disconnect.
            mAlreadyDisconnected = true;
        }
    }

    private void _pause() throws CastException {
        try {
            // As in the other command helpers, a library CastException is wrapped whole, while
            // network exceptions pass on only their cause.
            mCastMgr.pause();
        } catch (com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException e) {
            throw new CastException("Cast.pause() error: ", e);
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.pause() error: ", e.getCause());
        } catch (NoConnectionException e) {
            throw new CastException("Cast.pause() error: ", e.getCause());
        }
    }

    private void _play() throws CastException {
        try {
            mCastMgr.play();
        } catch (com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException e) {
            throw new CastException("Cast.play() error: ", e);
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.play() error: ", e.getCause());
        } catch (NoConnectionException e) {
            throw new CastException("Cast.play() error: ", e.getCause());
        }
    }

    private void _playFrom(double position) throws CastException {
        try {
            // The position is truncated to int, so 12.9 becomes 12.
            mCastMgr.seekAndPlay((int) position);
        } catch (NoConnectionException e) {
            throw new CastException("Cast.seekAndPlay() error: ", e.getCause());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.seekAndPlay() error: ", e.getCause());
        }
    }

    private void _seekBy(double position) throws CastException {
        // If the current position cannot be read it counts as 0, so the offset becomes an absolute
        // position: seekBy(30) then seeks to 30.
        double curPosition = 0;
        try {
            curPosition = getCurrentMediaPosition();
        } catch (Exception ex) {
            // Failed to get the current position, seek from 0.
        }

        DebuggingUtils.d(TAG, "_seekBy(" + position + ").position: " + curPosition);
        // Example: current position 100 with an offset of -10 plays from 90; the sum is not
        // clamped, so 5 with -10 passes -5 to _playFrom().
        _playFrom(curPosition + position);
    }

    private void _setMuted(boolean muted) throws CastException {
        try {
            mCastMgr.setMute(muted);
        } catch (NoConnectionException e) {
            throw new CastException("Cast.setMuted() error: ", e.getCause());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.setMuted() error: ", e.getCause());
        } catch (com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException e) {
            throw new CastException("Cast.setMuted() error: ", e);
        }
    }

    private void _setVolume(double volume) throws CastException {
        try {
            // The volume value is passed to the library without any range check.
            mCastMgr.setVolume(volume);
        } catch (NoConnectionException e) {
            throw new CastException("Cast.setVolume() error: ", e.getCause());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.setVolume() error: ", e.getCause());
        } catch (com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException e) {
            throw new CastException("Cast.setVolume() error: ", e);
        }
    }

    private void _startDeviceScan() {
        // A reconnect is tried only when no session is active; the UI counter below is raised on
        // every call either way.
        if (!mCastMgr.isConnected()) {
            DebuggingUtils.d(TAG, "_startDeviceScan: Trying to reconnect...");
            mCastMgr.reconnectSessionIfPossible(RECONNECT_TIMEOUT);
        }

        // Scan for devices while the UI is shown
        mCastMgr.incrementUiCounter();
    }

    private void _stop() throws CastException {
        try {
            mCastMgr.stop();
        } catch (NoConnectionException e) {
            throw new CastException("Cast.stop() error: ", e.getCause());
        } catch (TransientNetworkDisconnectionException e) {
            throw new CastException("Cast.stop() error: ", e.getCause());
        } catch (com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException e) {
            throw new CastException("Cast.stop() error: ", e);
        }
    }

    private void _stopApplication() {
    }

    /**
     * Get current media player status e.g. playing, paused, buffering, etc
     *
     * @return Media info
     */
    private CastMedia getCastMediaFromStream() {
        // Combines the remote MediaInfo, the status custom data (which may be null) and the
        // library's duration, position, volume, playback status and idle reason into a single
        // CastMedia.
        CastMedia media = null;
        try {
            MediaInfo mediaInfo = getRemoteMediaInformation();
            JSONObject streamCustomData = getRemoteStatusCustomData();
            // With no remote MediaInfo nothing is converted and null is returned.
            if (mediaInfo != null) {
                media = ConversionUtils.convertMetadata(mediaInfo,
                        streamCustomData,
                        mCastMgr.getMediaDuration(),
                        mCastMgr.getCurrentMediaPosition(),
                        mCastMgr.getVolume(),
                        mCastMgr.getPlaybackStatus(),
                        mCastMgr.getIdleReason());
            }
        } catch (NoConnectionException | TransientNetworkDisconnectionException | IllegalStateException e) {
            /* do lazy error handling */
        }

        return media;
    }

    /**
     * Get the remote asset id  from the custom data
     * @return the remote asset id, or null if there is no remote media
     */
    private Integer getRemoteAssetId() {
        Integer assetId = null;

        // The custom data read here is whatever the loading sender attached; for media loaded by
        // loadMedia() it is the object built by contentInfo().
        MediaInfo mediaInfo = getRemoteMediaInformation();
        if (mediaInfo != null) {
            JSONObject customData = mediaInfo.getCustomData();
            assetId = CastMedia.getAssetId(customData);
        }

        return assetId;
    }

    private MediaInfo getRemoteMediaInformation() {
        MediaInfo mediaInfo = null;
        try {
            mediaInfo = mCastMgr.getRemoteMediaInformation();
        } catch (NoConnectionException | TransientNetworkDisconnectionException e) {
            /* do lazy error handling */
        }
        return mediaInfo;
    }

    /**
     * {@link RemoteMediaPlayer#getMediaStatus()}
     * @return Custom data of the remote media status, null if not available
     */
    private JSONObject getRemoteStatusCustomData() {
        // This custom data belongs to the receiver's media status updates, not to the MediaInfo
        // sent with the load.
        JSONObject streamCustom = null;

        RemoteMediaPlayer mRemoteMediaPlayer = mCastMgr.getRemoteMediaPlayer();
        if (mRemoteMediaPlayer != null) {
            MediaStatus mediaStatus = mRemoteMediaPlayer.getMediaStatus();
            if (mediaStatus != null) {
                streamCustom = mediaStatus.getCustomData();
            }
        }
        return streamCustom;
    }

    /**
     * Both the stored button and the stored menu item are updated, whichever were attached; GONE
     * also removes the button from the layout.
     */
    private final void setMediaRouteButtonVisible(boolean isVisible) {
        if (null != mMediaRouteButton) {
            DebuggingUtils.d(TAG, "setMediaRouteButtonVisible.mMediaRouteButton.visible: " + isVisible);
            mMediaRouteButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (null != mMediaMenuItem) {
            DebuggingUtils.d(TAG, "setMediaRouteButtonVisible.mMediaMenuItem.visible: " + isVisible);
            mMediaMenuItem.setVisible(isVisible);
        }
    }

    private final void setMediaRouteButtonVisible() {
        DebuggingUtils.d(TAG, "setMediaRouteButtonVisible: " + mIsCastDeviceAvailable);
        setMediaRouteButtonVisible(mIsCastDeviceAvailable);
    }
    // endregion

    // region MyCastConsumer class
    // ------------------------------------------------------------------------------------
    class MyCastConsumer extends VideoCastConsumerImpl {
        @Override
        public void onApplicationConnectionFailed(int errorCode) {
            DebuggingUtils.d(TAG, "onApplicationConnectionFailed(" + errorCode + ")");

            _onDisconnected(errorCode);

            super.onApplicationConnectionFailed(errorCode);
        }

        @Override
        public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
            super.onApplicationConnected(appMetadata, sessionId, wasLaunched);
            DebuggingUtils.d(TAG, "onApplicationConnected()");

            _onConnected(wasLaunched);
        }

        @Override
        public void onApplicationDisconnected(int errorCode) {
            DebuggingUtils.d(TAG, "onApplicationDisconnected(" + errorCode + ")");
            super.onApplicationDisconnected(errorCode);

            _onDisconnected(errorCode);
        }

        @Override
        public void onApplicationStatusChanged(String applicationStatus) {
            DebuggingUtils.d(TAG, "onApplicationStatusChanged(" + applicationStatus + ")");
            super.onApplicationStatusChanged(applicationStatus);

            // Clear the flag so that a following disconnection is handled again.
            mAlreadyDisconnected = false;
        }

        @Override
        public void onApplicationStopFailed(int errorCode) {
            DebuggingUtils.d(TAG, "onApplicationStopFailed(" + errorCode + ")");
            super.onApplicationStopFailed(errorCode);
        }

        @Override
        public void onCastDeviceDetected(final MediaRouter.RouteInfo info) {
            DebuggingUtils.d(TAG, "onCastDeviceDetected: " + info);
        }

        public void onCastDeviceLost(final MediaRouter.RouteInfo info) {
            DebuggingUtils.d(TAG, "onCastDeviceLost: " + info);
        }

        @Override
        public void onCastAvailabilityChanged(boolean castPresent) {
            DebuggingUtils.d(TAG, "onCastAvailabilityChanged: " + castPresent);

            // The field is stored first because setMediaRouteButtonVisible() reads it.
            mIsCastDeviceAvailable = castPresent;
            setMediaRouteButtonVisible();

            if (null != trackingCallback) {
                if (mIsCastDeviceAvailable) {
                    trackingCallback.onChromecastDevicesAvailable();
                } else {
                    trackingCallback.onNoChromecastDevicesAvailable();
                }
            }

            if (null != devicesCallback) {
                // The devices callback receives the raw flag, while the tracking callback above
                // gets one of two separate methods.
                devicesCallback.onChromecastDevicesChanged(castPresent);
            }
        }

        @Override
        public void onConnected() {
            DebuggingUtils.d(TAG, "onConnected()");
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            DebuggingUtils.d(TAG, "onConnectionFailed()");

            // The ConnectionResult error code goes through the same mapping, so a code other than
            // 0 or 2005 becomes sessionError().
            _onDisconnected(result.getErrorCode()) ;

            super.onConnectionFailed(result);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            DebuggingUtils.d(TAG, "onConnectionSuspended()");
            super.onConnectionSuspended(cause);
        }

        @Override
        public void onConnectivityRecovered() {
            DebuggingUtils.d(TAG, "onConnectivityRecovered()");
            super.onConnectivityRecovered();
        }

        @Override
        public void onDataMessageReceived(String message) {
            DebuggingUtils.d(TAG, "onDataMessageReceived(" + message + ")");
            super.onDataMessageReceived(message);
        }

        @Override
        public void onDataMessageSendFailed(int errorCode) {
            DebuggingUtils.d(TAG, "onDataMessageSendFailed(" + errorCode + ")");
            super.onDataMessageSendFailed(errorCode);
        }

        @Override
        public void onDisconnected() {
            DebuggingUtils.d(TAG, "onDisconnected()");

            // Null is passed on as the status, so the listener gets sessionEnded() rather than an
            // error.
            _onDisconnected(null);
        }

        @Override
        public void onFailed(int resourceId, int statusCode) {
            String res = null;
            try {
                // The message text is used only for logging; any lookup failure, including a null
                // context, is caught and leaves res null.
                res = mContext.getString(resourceId);
            } catch (Exception e) {
                DebuggingUtils.e("onFailed", "Caught " + e.getMessage() + e.toString());
            }

            DebuggingUtils.d(TAG, "onFailed(" + res + "{" + resourceId + "}, " + statusCode + ")");

            if (mSessionListener != null) {
                // Unlike the disconnect path, this goes straight to sessionError() every time,
                // without checking mAlreadyDisconnected.
                mSessionListener.sessionError(statusCode);
            }

            super.onFailed(resourceId, statusCode);
        }

        @Override
        public void onRemoteMediaPlayerMetadataUpdated() {
            DebuggingUtils.d(TAG, "onRemoteMediaPlayerMetadataUpdated()");
            super.onRemoteMediaPlayerMetadataUpdated();

            onUpdateStatus();
        }

        @Override
        public void onRemoteMediaPlayerStatusUpdated() {
            // The status is read here only so it can be logged; onUpdateStatus() fetches its own
            // copy.
            int status = mCastMgr.getPlaybackStatus();
            DebuggingUtils.d(TAG, "onRemoteMediaPlayerStatusUpdated().playbackStatus: " + status);

            super.onRemoteMediaPlayerStatusUpdated();

            onUpdateStatus();
        }

        @Override
        public void onNamespaceRemoved() {
            DebuggingUtils.d(TAG, "onRemovedNamespace()");

            super.onNamespaceRemoved();
        }

        @Override
        public void onVolumeChanged(double value, boolean isMute) {
            DebuggingUtils.d(TAG, "onVolumeChanged(" + value + ")");
            super.onVolumeChanged(value, isMute);

            // A volume change also rebuilds the CastMedia, since its volume is part of the status
            // sent to the media-play callback.
            onUpdateStatus();
        }
    }
    // endregion
}
