/*
 * Starts playback of a video asset from its detail screen. startStream checks that an asset is set
 * and allows streaming, sends tracking events, then either opens the player directly when the cast
 * controller reports this same asset already casting, or shows the order-process dialog. The asset
 * comes from the constructor or from update and is read on each call, so with the constructor that
 * takes no asset, update must come before startStream.
 */
package de.jallalio.app.android.assetdetail;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.chromecast.CastMedia;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.tracking.VideoOrderProcessTrackingContainer;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.Locale;

public class StreamController {

    private final FragmentActivity mActivity;
    private VideoAsset mVideoAsset;
    private final JallalioApplication mJallalioApplication;
    private final CastController mCastController;
    /**
     * Passed on to the order-process dialog; false when the constructor without this flag is used.
     */
    private final boolean mIsKidsContent;

    /**
     * Leaves the asset null, so startStream does nothing until update supplies one.
     */
    public StreamController(final FragmentActivity activity, boolean isKidsContent) {
        mActivity = activity;
        mJallalioApplication = JallalioApplication.getApp();
        mCastController = mJallalioApplication.getCastController();
        mIsKidsContent = isKidsContent;
    }

    public StreamController(final FragmentActivity activity, final VideoAsset asset, boolean isKidsContent) {
        mActivity = activity;
        this.mVideoAsset = asset;
        mJallalioApplication = JallalioApplication.getApp();
        mCastController = mJallalioApplication.getCastController();
        mIsKidsContent = isKidsContent;
    }

    public StreamController(final FragmentActivity activity, final VideoAsset asset) {
        this(activity, asset, false);
    }

    public void startStream() {
        // A null asset, or one that disallows streaming, skips tracking and navigation entirely.
        if (mVideoAsset != null && mVideoAsset.isStreamAllowed()) {
            doTracking();
            if (isVideoOnChromecast()) {
                startVideoPlayer();
            } else {
                startOrderProcess();
            }
        }
    }

    private void doTracking() {
        final JallalioTrackingController trackingComponent = mJallalioApplication.getTrackingComponent();
        // Asset type 1 tracks the multi-asset play event and types 0 and 2 the single-asset one;
        // any other type sends no engagement event, but the order-process start below is tracked
        // for every type.
        if (mVideoAsset.getAssetType() == 1) {
            trackingComponent.trackAssetEngagementAssetPlayMultiAssetDetail();
        } else if (mVideoAsset.getAssetType() == 0 || mVideoAsset.getAssetType() == 2) {
            trackingComponent.trackAssetEngagementAssetPlayAssetDetail();
        }
        final VideoOrderProcessTrackingContainer orderProcessTrackingContainer = new VideoOrderProcessTrackingContainer(mVideoAsset);
        orderProcessTrackingContainer.setChromeCastDisplayed(false);
        trackingComponent.trackVideoOrderProcessStart(true, orderProcessTrackingContainer);
    }

    public void update(VideoAsset videoAsset) {
        this.mVideoAsset = videoAsset;
    }

    private boolean isVideoOnChromecast() {
        // True only when a session is connected and the cast status holds this asset id with a
        // usable video URL, as decided by isVideoAlreadyCasted.
        return mCastController.isConnected() && mCastController.isVideoAlreadyCasted(mVideoAsset.getId());
    }

    private void startOrderProcess() {
        MxdFragmentVideoOrderProcessDialog ageVerificationFragment = MxdFragmentVideoOrderProcessDialog.newInstance(mVideoAsset, mVideoAsset.getId(), 0, mVideoAsset.getTitle(), mIsKidsContent);
        // The dialog is tagged with its class's simple name in the fragment manager.
        ageVerificationFragment.show(mActivity.getSupportFragmentManager(), MxdFragmentVideoOrderProcessDialog.class.getSimpleName());
    }

    private void startVideoPlayer() {
        final CastMedia castMedia = mCastController.getMediaPlayStatus();
        // Quality stays 0 unless the cast status reports exactly 1, so a null or any other value
        // gives 0.
        int quality = 0;
        if (castMedia.getQuality() != null && castMedia.getQuality() == 1) {
            quality = 1;
        }
        // German is the fallback when the cast status carries no language.
        Language language = new Language(Locale.GERMAN);
        if(castMedia.getLanguage() != null){
            language = castMedia.getLanguage();
        }
        // Hands the local, cast and license URLs from the current cast status to the watch intent.
        mActivity.startActivity(
                IntentUtil.createWatchMovieIntent(
                        mJallalioApplication ,
                        mVideoAsset ,
                        castMedia.getVideoUrlLocal() ,
                        castMedia.getVideoUrlChromecast() ,
                        castMedia.getLicenseUrl(),
                        quality ,
                        language,
                        false , false , false));
    }
}
