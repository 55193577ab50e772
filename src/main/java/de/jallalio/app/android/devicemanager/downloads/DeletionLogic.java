/*
 * Turns a Playback.Status into a keep-or-delete decision for downloads. handleDeviceDeletion calls
 * DownloadManager.deleteAllDownloads when the status requires it and stores the decision, which
 * isDeletionStarted reports afterwards.
 */
package de.jallalio.app.android.devicemanager.downloads;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.login.Playback;
import de.jallalio.app.android.downloads.DownloadManager;

public class DeletionLogic {
  private final DownloadManager mDownloadManager;
  /**
   * False until handleDeviceDeletion first runs. Each call overwrites it, e.g. NOT_POSSIBLE sets
   * true and a later ENABLED resets it to false.
   */
  private boolean mIsDeletionRequired;

  public DeletionLogic(DownloadManager downloadManager) {
    mDownloadManager = downloadManager;
  }

  public void handleDeviceDeletion(Playback.Status playbackStatus) {
    mIsDeletionRequired = isDeletionRequired(playbackStatus);
    if (mIsDeletionRequired) {
      mDownloadManager.deleteAllDownloads();
    }
  }

  public boolean isDeletionStarted() {
    return mIsDeletionRequired;
  }

  protected boolean isDeletionRequired(Playback.Status playbackStatus) {
    switch (playbackStatus) {
      case ENABLED:
        // intended fall through
      case POSSIBLE:
        return false;

      case POSSIBLE_AFTER_REMOVAL:
      case NOT_POSSIBLE:
        return true;

      // Any other status keeps the downloads and is only logged.
      default:
        Timber.wtf("Device deletion skipped due to undefined state '%s", playbackStatus.getStatus());
        return false;
    }
  }
}
