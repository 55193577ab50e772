/*
 * Mutable holder for one download: the persisted record, its latest progress snapshot, and paused
 * and restarting flags. Progress stays null until setProgress is first called, and both flags
 * start false.
 */
package de.jallalio.app.android.drm;

import de.jallalio.app.android.persistence.DRMDownload;

public class DrmDownloadState {
    private DRMDownload download;
    /**
     * Replaced as a whole on each update, because the snapshot type is immutable.
     */
    private MxdDownloadProgressInformation progress;
    private boolean paused;
    private boolean restarting;

    public DrmDownloadState(DRMDownload download) {
        this.download = download;
    }


    public void setDownload(DRMDownload download) {
        this.download = download;
    }

    public DRMDownload getDownload() {
        return this.download;
    }

    public void setProgress(MxdDownloadProgressInformation progress) {
        this.progress = progress;
    }

    public MxdDownloadProgressInformation getProgress() {
        return progress;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setRestarting(boolean restarting) {
        this.restarting = restarting;
    }

    public boolean isRestarting() {
        return restarting;
    }
}
