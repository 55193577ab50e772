/*
 * Checked exception whose message carries the id of the download that could not be found.
 */
package de.jallalio.app.android.download;

public class DownloadNotFoundException extends Exception {

    public DownloadNotFoundException(long downloadId) {
        super("Could not find runDownload Id #" + downloadId);
    }

}
