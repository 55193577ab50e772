/*
 * Immutable snapshot of one download's progress: percent complete plus downloaded and total byte
 * counts, all fixed at construction. The percent is stored as given, not worked out from the byte
 * counts.
 */
package de.jallalio.app.android.drm;

public class MxdDownloadProgressInformation {

    private final int progressPercent;
    private final long downloadedBytes;
    private final long downloadSizeBytes;

    public MxdDownloadProgressInformation(int progressPercent, long downloadedBytes, long downloadSizeBytes) {
        this.progressPercent = progressPercent;
        this.downloadedBytes = downloadedBytes;
        this.downloadSizeBytes = downloadSizeBytes;
    }

    public long getDownloadSizeBytes() {
        return downloadSizeBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getProgressPercent() {
        return progressPercent;
    }
}
