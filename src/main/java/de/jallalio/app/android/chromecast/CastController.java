/*
 * Gives the app one entry point to casting, built on a CastManagerWrapper created in the
 * constructor. Media-play and session events from the manager reach one internal forwarder each,
 * which relays them to every registered listener; a forwarder is handed to the manager when its
 * list gains its first entry and withdrawn when the list empties. The chromecastEnabled flag gates
 * device scanning and route-button setup. The other methods pass through to the manager, compare
 * the current cast status with an asset or trailer URL, and build the CastMedia that loadMedia
 * sends.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.MediaRouteButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.chromecast.mxd.LockScreenImageBuilder;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CastController {

    /**
     * Prefixes checked against the current cast URL in isVideoAlreadyCasted.
     */
    public static final String HTTP = "http";
    public static final String MANIFEST = "/Manifest";

    public static final int SESSION_LISTENER_INITIAL_CAPACITY = 3;
    /**
     * Width passed when asking the asset for the cover image URL put on the cast media.
     */
    private static final int CAST_COVER_WIDTH = 258;
    private final CastManager castManager;
    /**
     * Single forwarders registered with the manager; they fan each event out to the listener lists
     * below.
     */
    private final SessionListener castSessionListener;
    private final MediaPlayCallback castMediaPlayCallback;
    /**
     * Duplicates are allowed, so a listener added twice is called twice and has to be removed
     * twice.
     */
    private final List<MediaPlayCallback> mediaPlayCallbacks;
    private final List<SessionListener> sessionListeners;
    private boolean chromecastEnabled;
    private final Context context;

    public CastController(final JallalioApplication application) {
        context = application.getApplicationContext();
        chromecastEnabled = true;
        sessionListeners = new ArrayList<>(SESSION_LISTENER_INITIAL_CAPACITY);
        mediaPlayCallbacks = new LinkedList<>();

        castSessionListener = new CastSessionListener();
        castMediaPlayCallback = new CastMediaPlayCallback();

        castManager = new CastManagerWrapper(application);
        castManager.setLockScreenImageBuilder(new LockScreenImageBuilder() {
            @Override
            public Bitmap getImage(final String urlString) {
                // Lock-screen images are loaded from the given URL through the background-image
                // helper of ImageUtils.
                return ImageUtils.getBackgroundImage(application, urlString);
            }
        });

        castManager.setCastTrackingCallback(new ChromecastTrackingCallback(application.getTrackingComponent()));
    }

    public void setCastDevicesCallback(final JallalioActivity activity) {
        if (castManager != null) {
            castManager.setCastDevicesCallback(new ChromecastDevicesCallback(activity));

        }
    }

    public boolean isChromecastAvailable() {
        return castManager != null && castManager.isChromecastAvailable();
    }

    public void addMediaPlayCallback(final MediaPlayCallback castMediaPlayCallback) {
        mediaPlayCallbacks.add(castMediaPlayCallback);
        // A size of 1 right after adding means this was the first listener, so the forwarder is
        // registered with the manager once; later adds only extend the list.
        if (mediaPlayCallbacks.size() == 1) {
            castManager.setMediaPlayCallback(this.castMediaPlayCallback);
        }
    }

    public void addSessionListener(final SessionListener castSessionListener) {
        sessionListeners.add(castSessionListener);
        if (sessionListeners.size() == 1) {
            castManager.setSessionListener(this.castSessionListener);
        }
    }

    /**
     * @return The name of the connected Chromecast or a placeholder if name is not available
     */
    public String getConnectedDeviceName() {
        ChromecastDevice connectedDevice = castManager.getConnectedDevice();
        // Falls back to the unknown-device string when nothing is connected or the device has no
        // friendly name.
        return connectedDevice != null && connectedDevice.getFriendlyName() != null ? connectedDevice.getFriendlyName() : context.getString(R.string.cast_unknown_device);
    }

    public void sendExplicitDisconnect() {
        if (castManager != null) {
            ((CastManagerWrapper) castManager).sendExplicitDisconnect();
        } else
            Log.e("sendExplicitDisconnect", "castManager is null or not an CastManagerWrapper");
    }

    public double getCurrentMediaPosition() throws CastException {
        return castManager.getCurrentMediaPosition();
    }

    public double getMediaDuration() throws CastException {
        return castManager.getMediaDuration();
    }

    public MediaManager getMediaManager() {
        return castManager.getMediaManager();
    }

    public CastMedia getMediaPlayStatus() {
        return castManager.getMediaPlayStatus();
    }

    public boolean isConnected() {
        return castManager.isConnected();
    }

    public boolean isMediaOwner() {
        return castManager.isMediaOwner();
    }

    public boolean isChromecastEnabled() {
        return chromecastEnabled;
    }

    /**
     * @param newTrailerUrl The url of the Trailer to playback
     * @return Whether the trailer on the chromecast is equals to the trailer passed as parameter.
     */
    public boolean isTrailerAlreadyCasted(final URI newTrailerUrl) {
        boolean isTrailer = false;
        final CastMedia mediaPlayStatus = getMediaPlayStatus();
        if (mediaPlayStatus != null) {
            String remoteVideoUrl = mediaPlayStatus.getVideoUrlChromecast();
            // The cast URL is preferred; an empty one falls back to the local URL.
            if (TextUtils.isEmpty(remoteVideoUrl)) {
                remoteVideoUrl = mediaPlayStatus.getVideoUrlLocal();
            }
            if (! TextUtils.isEmpty(remoteVideoUrl)) {
                // Compares the whole URI string ignoring case; with no status or no URL the result
                // stays false.
                isTrailer = newTrailerUrl.toString().equalsIgnoreCase(remoteVideoUrl);
            }
        }

        return isTrailer;
    }


    public boolean isVideoAlreadyCasted(final Integer newAssetId) {
        boolean assetIsAlreadyCasting = false;
        if (newAssetId != null) {
            final CastMedia mediaPlayStatus = getMediaPlayStatus();

            if (mediaPlayStatus != null) {
                // The asset id must match and at least one URL must be present before the URL
                // itself is inspected.
                final boolean hasPlayerUrl = mediaPlayStatus.getVideoUrlChromecast() != null || mediaPlayStatus.getVideoUrlLocal() != null;

                if (hasPlayerUrl) {
                    final Integer chromecastAssetId = mediaPlayStatus.getAssetId();
                    if (chromecastAssetId != null && chromecastAssetId.equals(newAssetId)) {

                        String remoteVideoUrl = mediaPlayStatus.getVideoUrlChromecast();
                        if (TextUtils.isEmpty(remoteVideoUrl)) {
                            remoteVideoUrl = mediaPlayStatus.getVideoUrlLocal();
                        }

                        // A URL not starting with http counts as this asset casting, as does an
                        // http URL ending in /Manifest; an https URL ending in /Manifest gives
                        // true and one ending in .mp4 gives false, since https also begins with
                        // http.
                        if (!remoteVideoUrl.startsWith(HTTP)) {
                            assetIsAlreadyCasting = true;
                        } else if (remoteVideoUrl.startsWith(HTTP) && remoteVideoUrl.endsWith(MANIFEST)) {
                            assetIsAlreadyCasting = true;
                        }
                    }
                }
            }
        }

        return assetIsAlreadyCasting;
    }

    public void selectLanguage(Language language) {
        castManager.selectLanguage(language);
    }

    public void loadMedia(URI videoUrlLocal, URI videoUrlChromecast, URI licenseUrl,
                          VideoAsset videoAsset, int lastPlaybackPositionInMs,
                          int quality, Language defaultLanguage) throws CastException {

        // Only 1 maps to HD; any other value, such as 2, is sent as 0.
        boolean isHDQuality = quality == 1;
        int mxdQuality = isHDQuality ? 1 : 0;

        // Without a separate cast URL the local URL is sent for both; videoUrlLocal has to be
        // non-null because both URLs are turned into strings.
        if (videoUrlChromecast == null) {
            videoUrlChromecast = videoUrlLocal;
        }


        CastMedia castMedia = new CastMedia()
                .setVideoUrlChromecast(videoUrlChromecast.toString())
                .setVideoUrlLocal(videoUrlLocal.toString())
                .setDescription(videoAsset.getDescriptionShort())
                .setTitle(videoAsset.getTitle())
                .setPosition(lastPlaybackPositionInMs)
                .setImageUrl(videoAsset.getCoverImageUrl(CAST_COVER_WIDTH))
                .setAssetId(videoAsset.getId())
                .setQuality(mxdQuality)
                .setLanguage(defaultLanguage)
                .setAudioTracks(toCastLanguages(videoAsset.getLanguages()))
                .setDuration(videoAsset.getDurationInt())
                .setIsMovie(videoAsset.isMovie());
        // The license URL is optional and set only when given.
        if (licenseUrl != null) {
            castMedia.setLicenseUrl(licenseUrl.toString());
        }

        castManager.loadMedia(castMedia);
    }

    /**
     * The asset holds the player's languages; the cast media takes the app's, made from the same
     * locale.
     */
    private static List<Language> toCastLanguages(List<de.jallalio.core.player.ui.impl.utils.Language> languages) {
        List<Language> castLanguages = new ArrayList<>(languages.size());
        for (de.jallalio.core.player.ui.impl.utils.Language language : languages) {
            castLanguages.add(new Language(language.getLanguageLocale()));
        }
        return castLanguages;
    }

    public void onAfterCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_cast);

        // When casting is disabled the cast menu item is hidden instead of getting a route button.
        if (chromecastEnabled) {
            updateMediaRouteButton(item, null);
        } else {
            item.setVisible(false);
        }
    }

    public void onPause() {
        // Scanning follows the activity's pause and resume and runs only while casting is enabled.
        if (chromecastEnabled) {
            castManager.stopDeviceScan();
        }
    }

    public void onResume() {
        if (chromecastEnabled) {
            castManager.startDeviceScan();
        }
    }

    public void removeMediaPlayCallback(final MediaPlayCallback castMediaPlayCallback) {
        mediaPlayCallbacks.remove(castMediaPlayCallback);
        // Once the last listener is gone the manager's callback is cleared until another listener
        // is added.
        if (mediaPlayCallbacks.size() == 0) {
            castManager.setMediaPlayCallback(null);
        }
    }

    public void removeSessionListener(final SessionListener castSessionListener) {
        sessionListeners.remove(castSessionListener);
        if (sessionListeners.size() == 0) {
            castManager.setSessionListener(null);
        }
    }

    /**
     * Affects only later calls; a scan already started or route buttons already attached are left
     * as they are.
     */
    public void setChromecastEnabled(boolean chromecastEnabled) {
        this.chromecastEnabled = chromecastEnabled;
    }

    public void setContext(Context context) {
        castManager.setContext(context);
    }

    public void setMediaRouteButton(MediaRouteButton mediaRouteButton) {
        if (chromecastEnabled) {
            updateMediaRouteButton(null, mediaRouteButton);
        }
    }

    private void updateMediaRouteButton(MenuItem menuRouteButton, MediaRouteButton mediaRouteButton) {
        // A menu item takes priority; the button is used only when no item is given.
        if (menuRouteButton != null) {
            castManager.attachMediaRouteButton(menuRouteButton);
        } else if (mediaRouteButton != null) {
            castManager.attachMediaRouteButton(mediaRouteButton);
        }
    }

    private class CastMediaPlayCallback implements MediaPlayCallback {

        @Override
        public void onError(final int errorCode) {
            // Relays each event to the listeners in the order they were added.
            for (final MediaPlayCallback castMediaPlayCallback : mediaPlayCallbacks) {
                castMediaPlayCallback.onError(errorCode);
            }
        }

        @Override
        public void onInfo(final CastMedia castMedia) {
            for (final MediaPlayCallback castMediaPlayCallback : mediaPlayCallbacks) {
                castMediaPlayCallback.onInfo(castMedia);
            }
        }
    }

    private class CastSessionListener implements SessionListener {

        @Override
        public void sessionEnded() {
            // Each session event goes to all listeners in the order they were added.
            for (final SessionListener sessionListener : sessionListeners) {
                sessionListener.sessionEnded();
            }
        }

        @Override
        public void sessionError(final int errorCode) {
            for (final SessionListener sessionListener : sessionListeners) {
                sessionListener.sessionError(errorCode);
            }
        }

        @Override
        public void sessionStarted(final boolean wasLaunched) {
            for (final SessionListener sessionListener : sessionListeners) {
                sessionListener.sessionStarted(wasLaunched);
            }
        }

    }

}
