package de.jallalio.app.android.chromecast.mxd;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import de.jallalio.app.android.chromecast.CastMedia;

import org.json.JSONObject;

import java.util.List;

/**
 * MXD related utility functions for conversions
 */
public class ConversionUtils {
    /**
     * Shorthand without receiver status: custom data is null and duration, position and volume are
     * all 0.
     */
    public static CastMedia convertMetadata(MediaInfo mediaInfo, int state, int idleReason) {
        return convertMetadata(mediaInfo, null, 0, 0, 0, state, idleReason);
    }

    /**
     * Returns null when mediaInfo is null. The first image, if any, becomes the image URL. State
     * and idle reason are remapped by the helpers below.
     */
    public static CastMedia convertMetadata(MediaInfo mediaInfo, JSONObject customData, double duration, double position, double volume, int state, int idleReason) {
        CastMedia castMedia = null;
        if ( null != mediaInfo ) {
            String url = mediaInfo.getContentId();
            JSONObject remoteCustomData = mediaInfo.getCustomData();
            MediaMetadata mediaMetadata = mediaInfo.getMetadata();
            Uri imageUri = getImageUrl(mediaInfo, 0);
            String imageUrl = imageUri != null ? imageUri.toString() : null;
            int playerState = castMediaPlayerState(state, idleReason);
            int playerIdleReason = castMediaPlayerIdleReason(idleReason);
            String title = mediaMetadata != null ? mediaMetadata.getString(MediaMetadata.KEY_TITLE) : null;

            castMedia = new CastMedia().setVideoUrlChromecast(url).setVolume(volume).setDuration(duration).setPosition(position).setPlayerState(state)
                    .setTitle(title).setPlayerState(playerState)
                    .setDescription(CastMedia.getDescription(remoteCustomData)).setImageUrl(imageUrl).setLicenseUrl(CastMedia.getLicenseUrl(remoteCustomData))
                    .setLanguage(CastMedia.getCurrentLanguage(customData, mediaInfo)).setAudioTracks(CastMedia.getAudioTracks(customData))
                    .setAssetId(CastMedia.getAssetId(remoteCustomData)).setQuality(CastMedia.getQuality(remoteCustomData)).setPlayerIdleReason(playerIdleReason)
                    .setIsMovie(CastMedia.getIsMovie(remoteCustomData)).setVideoUrlLocal(CastMedia.getVideoUrlLocal(remoteCustomData));

            // a Chromecast URL in the custom data takes precedence over the content id
            String chromecastUrl = CastMedia.getVideoUrlChromecast(remoteCustomData);
            if (chromecastUrl != null && !chromecastUrl.isEmpty()) {
                castMedia.setVideoUrlChromecast(chromecastUrl);
            }
        }
        return castMedia;
    }

    private static int castMediaPlayerIdleReason(int playerIdleReason) {
        // known Cast idle reasons (1..4) are passed through, anything else becomes 0
        int idleReason = 0;
        if (playerIdleReason == 2) {
            idleReason = 2;
        } else if (playerIdleReason == 4) {
            idleReason = 4;
        } else if (playerIdleReason == 3) {
            idleReason = 3;
        } else if (playerIdleReason == 1) {
            idleReason = 1;
        }

        return idleReason;
    }

    private static int castMediaPlayerState(int playerState, int playerIdleReason) {
        // maps the Cast player state to the CastMedia state, defaulting to 8
        int castPlayerState = 8;
        // Values 2, 3 and 4 map to 1, 2 and 4. Every other state keeps the default 8.
        if ( playerState == 2 ) {
            castPlayerState = 1;
        } else if ( playerState == 3 ) {
            castPlayerState = 2;
        } else if ( playerState == 4 ) {
            castPlayerState = 4;
        }

        // Only the default state gets the 0x10 flag, and only for idle reasons 1 and 2. State 1
        // with idle reason 2 gives 8 | 0x10 = 24; with idle reason 3 it stays 8.
        if (castPlayerState == 8 &&
                (playerIdleReason == 1 || playerIdleReason == 2)) {
            castPlayerState |= 0x10;
        }

        return castPlayerState;
    }

    /**
     * Returns the URI of an image of the given media
     *
     * @param mediaInfo the media object on which we need an image
     * @param index the 0-based index into the array of images to use
     * @return a URI object, or null if there is no such image
     */
    public static Uri getImageUrl(MediaInfo mediaInfo, int index) {
        // mediaInfo must not be null. Only the upper bound of index is checked, so a negative
        // index is not treated as a missing image.
        MediaMetadata mm = mediaInfo.getMetadata();
        if (mm != null) {
            List<WebImage> wil = mm.getImages();
            if (wil != null) {
                final int nImages = wil.size();
                if (nImages > index)
                    return mm.getImages().get(index).getUrl();
            }
        }
        // fall back
        return null;
    }
}
