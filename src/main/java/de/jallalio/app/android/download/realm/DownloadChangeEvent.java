/*
 * Carries one change to a download, tied to its Metadata, in one of three shapes: a state and
 * progress update, a set of license timestamps, or a play-disabled flag. Each constructor sets the
 * metadata plus only its own group of fields and leaves the rest null. A receiver can therefore
 * tell which kind of change arrived by checking which fields are set. The fields are private and
 * have no setters, so an event does not change after construction.
 */
package de.jallalio.app.android.download.realm;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.Progress;
import de.jallalio.app.android.downloads.DownloadState;

public class DownloadChangeEvent {

  private Metadata metadata;
  private DownloadState newState;
  private Progress newProgress;
  private Long newNeedsLicenseRefreshBeforeTS;
  private Long newLicenseValidUntilTS;
  private Long newLicenseValidUntilAfterPlaybackTS;
  private Boolean newIsPlayDisabled;

  public DownloadChangeEvent(Metadata metadata, DownloadState newState, Progress newProgress) {
    this.metadata = metadata;
    this.newState = newState;
    this.newProgress = newProgress;
  }

  public DownloadChangeEvent(Metadata metadata, Long newNeedsLicenseRefreshBeforeTS, Long newLicenseValidUntilTS, Long newLicenseValidUntilAfterPlaybackTS) {
    this.metadata = metadata;
    this.newNeedsLicenseRefreshBeforeTS = newNeedsLicenseRefreshBeforeTS;
    this.newLicenseValidUntilTS = newLicenseValidUntilTS;
    this.newLicenseValidUntilAfterPlaybackTS = newLicenseValidUntilAfterPlaybackTS;
  }

  /**
   * The primitive parameter is boxed, so an event built here always returns a non-null
   * getNewIsPlayDisabled, while the other two constructors leave it null.
   */
  public DownloadChangeEvent(Metadata metadata, boolean isPlayDisabled) {
    this.metadata = metadata;
    this.newIsPlayDisabled = isPlayDisabled;
  }

  public Metadata getMetadata() {
    return metadata;
  }

  public DownloadState getNewState() {
    return newState;
  }

  public Progress getNewProgress() {
    return newProgress;
  }

  public Long getNewNeedsLicenseRefreshBeforeTS() {
    return newNeedsLicenseRefreshBeforeTS;
  }

  public Long getNewLicenseValidUntilTS() {
    return newLicenseValidUntilTS;
  }

  public Long getNewLicenseValidUntilAfterPlaybackTS() {
    return newLicenseValidUntilAfterPlaybackTS;
  }

  public Boolean getNewIsPlayDisabled() {
    return newIsPlayDisabled;
  }
}
