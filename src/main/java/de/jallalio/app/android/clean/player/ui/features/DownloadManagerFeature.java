/*
 * Tells the download manager when playback of a locally stored asset starts and when the feature
 * is destroyed. onPlayableAsset checks the locator, injects mDownloadManager and reports the
 * start. onDestroy reports the finish and drops the reference.
 */
package de.jallalio.app.android.clean.player.ui.features;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

public class DownloadManagerFeature extends PlayerActivityFeature {
  protected DownloadManager mDownloadManager;

  @Override protected void onPlayableAsset(final PlayableAsset playableAsset) {
    Preconditions.checkTrue(playableAsset.getPlayerLocator().getMediaUrl().startsWith("file://"),
                            "expecting file:// media resource locator, found: %s",
                            playableAsset.getPlayerLocator());
    getContext().getComponent().inject(this);
    mDownloadManager.notifyPlaybackStarted(playableAsset.getAssetId());
  }

  @Override public void onDestroy() {
    // The null check skips the finish notice when no asset was ever delivered. Clearing the field
    // makes a second onDestroy do nothing.
    if (mDownloadManager != null) {
      mDownloadManager.notifyPlaybackFinished();
      mDownloadManager = null;
    }
  }
}
