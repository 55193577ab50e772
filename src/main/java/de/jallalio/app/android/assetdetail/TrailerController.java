/*
 * Finds and plays the trailer of a video asset. update resets the state and, when the asset's
 * container formats include a trailer format, requests a progressive-download playlist for the
 * asset's trailer version; the asynchronous success callback picks one MP4 URL, stores it and
 * notifies the listener. hasTrailer reports whether that URL was found, and startTrailer tracks
 * the view and launches the player with it. mHasTrailerUrlLoaded and trailerUri are shared between
 * the callback and the public methods, and update clears both each time it runs.
 */
package de.jallalio.app.android.assetdetail;

import android.app.Activity;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.PlaylistInterface;
import de.jallalio.app.android.webservices.model.PlaylistContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoVersionTrailer;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrailerController {

    private final Activity mActivity;
    private final JallalioApplication mJallalioApplication;
    private VideoAsset mVideoAsset;
    private TrailerLoadedListener mTrailerLoadedListener;
    /**
     * Set true by a successful playlist response that produced a URL; cleared by update and by a
     * failed request.
     */
    private boolean mHasTrailerUrlLoaded;
    private String trailerUri;

    /**
     * Compared exactly with each format's bitrate string in getVideoUrls.
     */
    private static final String BITRATE_SD_TRAILER = "TrailerMp40576";
    private static final String BITRATE_HD_TRAILER = "TrailerMp40720";
    private static final String MP4_VIDEO_TYPE = "mp4";

    public TrailerController(final Activity activity) {
        mActivity = activity;
        mJallalioApplication = JallalioApplication.getApp();
        mHasTrailerUrlLoaded = false;
    }

    public void update(final VideoAsset videoAsset, final TrailerLoadedListener trailerLoadedListener) {
        mTrailerLoadedListener = trailerLoadedListener;
        mVideoAsset = videoAsset;
        mHasTrailerUrlLoaded = false;
        // Cleared before the check so the previous asset's URL is not kept while the new one loads
        // or when the new asset has no trailer.
        trailerUri = null;

        if (checkTrailer(videoAsset)) {
            loadTrailerUrl(videoAsset);
        }
    }

    public void setTrailerLoadedListener(final TrailerLoadedListener trailerLoadedListener) {
        mTrailerLoadedListener = trailerLoadedListener;
    }

    private void notifyTrailerLoadedListener() {
        if (mTrailerLoadedListener != null) {
            mTrailerLoadedListener.onTrailerLoaded();
        }
    }

    private boolean checkTrailer(final VideoAsset videoAsset) {
        boolean hasTrailer = false;
        final List<String> videoContainerFormatList = videoAsset.getVideoContainerFormatList();
        for (String videoFormat : videoContainerFormatList) {
            // Format names are compared ignoring case; any one matching entry is enough, and an
            // empty list gives false.
            if (videoFormat.equalsIgnoreCase("piff") || videoFormat.equalsIgnoreCase("mp4trailer")) {
                hasTrailer = true;
            }
        }
        return hasTrailer;
    }

    private void doTracking() {
        final JallalioTrackingController trackingComponent = mJallalioApplication.getTrackingComponent();
        // Only asset types 0 and 2 send the trailer event; other types start the trailer without
        // one.
        if (mVideoAsset.getAssetType() == 2 || mVideoAsset.getAssetType() == 0) {
            trackingComponent.trackAssetEngagementTrailerAngesehenAssetDetailAsset();
        }
    }

    private List<PlaylistContainer.Format> getVideoFormats(final List<PlaylistContainer.PlaylistItem> playlistItems) {
        final List<PlaylistContainer.Profile> videoProfileList = getVideoProfiles(playlistItems);
        for (PlaylistContainer.Profile videoProfile : videoProfileList) {
            // The first profile whose video type is mp4, ignoring case, supplies the formats; with
            // none, the empty list makes getVideoUrls return null.
            if (MP4_VIDEO_TYPE.equalsIgnoreCase(videoProfile.getVideoType())) {
                return videoProfile.getFormatList();
            }
        }
        return new ArrayList<>();
    }

    private List<PlaylistContainer.Profile> getVideoProfiles(final List<PlaylistContainer.PlaylistItem> playlistItems) {
        // Only the first playlist item is looked at; a null profile list is turned into an empty
        // one.
        final PlaylistContainer.PlaylistItem playlistItem = playlistItems.get(0);
        List<PlaylistContainer.Profile> videoProfileList = playlistItem.getProfileList();
        if (videoProfileList == null) {
            videoProfileList = new ArrayList<>();
        }
        return videoProfileList;
    }

    private String getVideoUrls(final PlaylistContainer container) {
        String videoUrl = null;
        final List<PlaylistContainer.PlaylistItem> playlistItems = container.getPlaylistItemList();
        final List<PlaylistContainer.Format> videoFormatList = getVideoFormats(playlistItems);
        if (!videoFormatList.isEmpty()) {
            // The first format is the default, replaced by any format carrying the SD label; when
            // several formats carry the same label the last one wins.
            PlaylistContainer.Format sdQuality = videoFormatList.get(0);
            PlaylistContainer.Format hdQuality = null;
            for (PlaylistContainer.Format videoFormat : videoFormatList) {
                if (BITRATE_HD_TRAILER.equals(videoFormat.getBitrate())) {
                    hdQuality = videoFormat;
                } else if (BITRATE_SD_TRAILER.equals(videoFormat.getBitrate())) {
                    sdQuality = videoFormat;
                }
            }
            PlaylistContainer.Format selectedFormat = sdQuality;
            // HD is chosen only when such a format exists and the device is on Wi-Fi; for formats
            // [X, HD], off Wi-Fi gives X and on Wi-Fi gives the HD one.
            if (hdQuality != null && mJallalioApplication.isOnWifi()) {
                selectedFormat = hdQuality;
            }
            final List<PlaylistContainer.VideoUrl> urlList = selectedFormat.getUrlList();
            // Only the first URL of the chosen format is used; an empty URL list leaves the result
            // null.
            if (!urlList.isEmpty()) {
                videoUrl = urlList.get(0).getVideoUrl();
            }
        }
        return videoUrl;
    }

    private void loadTrailerUrl(final VideoAsset videoAsset) {
        // -1 marks that no trailer version id was found.
        int videoVersionId = -1;
        if (videoAsset.getVideoTrailerMp4List().size() > 0) {
            videoVersionId = ((VideoVersionTrailer) videoAsset.getVideoTrailerMp4List().get(0)).getId();
        }
        // Checked after the MP4 list, so when both lists have entries the first ASF trailer id
        // replaces the MP4 one.
        if (videoAsset.getVideoTrailerAsfList().size() > 0) {
            videoVersionId = ((VideoVersionTrailer) videoAsset.getVideoTrailerAsfList().get(0)).getId();
        }

        if (videoVersionId != -1) {
            // The request runs asynchronously, so the state fields change in these callbacks after
            // update has returned.
            mJallalioApplication.getWebservices().getPlaylist(videoVersionId, PlaylistInterface.TransmissionType.PROGRESSIVE_DOWNLOAD, new JallalioCallbackWrapper<PlaylistContainer>(mActivity) {
                @Override
                protected void handleFailure(RetrofitError retrofitError) {
                    // A failure leaves trailerUri as update set it and does not notify the
                    // listener.
                    mHasTrailerUrlLoaded = false;
                    DebuggingUtils.e(this, "An error occured while trying to retrieve the playlist from server.", retrofitError);
                }

                @Override
                protected void handleSuccess(PlaylistContainer playlistContainer, Response response) {
                    playListRetrieved(playlistContainer);
                }
            });
        } else {
            DebuggingUtils.e(this, "No Trailer information found, but Asset says there is one!");
        }
    }

    private void playListRetrieved(final PlaylistContainer container) {
        trailerUri = getVideoUrls(container);

        // The listener is notified on every successful response, even when no URL was found, so it
        // has to read hasTrailer to tell the two cases apart.
        mHasTrailerUrlLoaded = trailerUri != null;

        notifyTrailerLoadedListener();
    }

    public void startTrailer() {
        doTracking();
        // Uses trailerUri for both URL arguments with a cleartext DRM format; trailerUri stays
        // null unless a successful response produced one.
        mActivity.startActivity(IntentUtil.createWatchMovieInGermanIntent(
                mJallalioApplication,
                mVideoAsset.getId(),
                mVideoAsset.getTitle(),
                trailerUri, trailerUri, null, 0, true,
                mVideoAsset.getTitle(), -1 , -1, false, false, true, mVideoAsset.getVideoFormat(), DRMFormat.CLEARTEXT));
    }

    public boolean hasTrailer() {
        return mHasTrailerUrlLoaded;
    }

    public interface TrailerLoadedListener {
        void onTrailerLoaded();
    }

}
