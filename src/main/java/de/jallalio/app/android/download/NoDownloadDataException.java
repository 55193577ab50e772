/*
 * An IOException whose message names the id of a download that has no audio or video data.
 */
package de.jallalio.app.android.download;

import java.io.IOException;

public class NoDownloadDataException extends IOException {

  public NoDownloadDataException(long downloadId) {
    super("No audio or video data for downlad #" + downloadId);
  }

}
