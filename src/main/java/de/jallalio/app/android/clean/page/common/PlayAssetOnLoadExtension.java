/*
 * Holds a one-shot play flag that is read from AssetDetails at construction. onAssetLoaded
 * consumes the flag and onStop cancels it, so an instance starts at most one stream.
 */
package de.jallalio.app.android.clean.page.common;

import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeItem;

/**
 * Starts playback of the loaded asset once, when the page was opened to play it (e.g. from a deep
 * link). A playback position given with it is stored as the asset's resume position first, so the
 * stream starts there.
 */
public class PlayAssetOnLoadExtension {

    private final AssetDetails assetDetails;
    private final StreamInteractor streamInteractor;
    private final ResumeDataRepository resumeDataRepository;
    /**
     * True until the first non-null asset is handled or onStop runs, and it is never set back to
     * true.
     */
    private boolean playPending;

    public PlayAssetOnLoadExtension(AssetDetails assetDetails, StreamInteractor streamInteractor,
                                    ResumeDataRepository resumeDataRepository) {
        this.assetDetails = assetDetails;
        this.streamInteractor = streamInteractor;
        this.resumeDataRepository = resumeDataRepository;
        this.playPending = assetDetails.isPlayAssetOnLoad();
    }

    public void onAssetLoaded(Asset asset) {
        // A null asset leaves the flag set, so a later non-null load can still start playback.
        if (!playPending || asset == null) {
            return;
        }
        // Cleared before the repository write and the stream start, so a repeated load callback
        // does not start a second stream, even if one of those calls throws.
        playPending = false;
        // With NO_POSITION nothing is written, and whatever resume data the repository already
        // holds for the asset stays untouched.
        if (assetDetails.getPlaybackPosition() != AssetDetails.NO_POSITION) {
            ResumeItem resumeItem = new ResumeItem();
            resumeItem.setAssetId(asset.getId());
            resumeItem.setResumePosition(assetDetails.getPlaybackPosition());
            // The timestamp is the current wall-clock time in milliseconds, taken when the asset
            // loads.
            resumeItem.setResumeTimestamp(System.currentTimeMillis());
            resumeDataRepository.put(resumeItem);
        }
        streamInteractor.startStream(asset, false);
    }

    /**
     * A page left before its asset loaded does not start playback later.
     */
    public void onStop() {
        playPending = false;
    }
}
