/*
 * Names the states a download can take, from queued and running to paused, completed, failed or
 * removed.
 */
package de.jallalio.app.android.downloads;

public enum DownloadState {
  ENQUEUED,
  ACTIVE_RUNNING,
  ACTIVE_WAITING,
  PAUSED,
  COMPLETED,
  LICENSE_INVALID,
  FAILED,
  REMOVED
}
