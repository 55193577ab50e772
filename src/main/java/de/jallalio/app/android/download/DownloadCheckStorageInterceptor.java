package de.jallalio.app.android.download;

import timber.log.Timber;

/**
 * This class checks whether there is enough storage for ongoing downloads
 */
public class DownloadCheckStorageInterceptor extends AbstractDownloadProgressInterceptor {

    public static final int DOWNLOAD_CHECK_STORAGE_RESULT_PAUSE_DOWNLOADING
            = 1;
    /**
     * Downloads continue only while free space is strictly above this many MB.
     */
    private static final double THRESHOLD_MB = 300;
    private static final int DOWNLOAD_CHECK_STORAGE_RESULT_OK = 0;
    private DownloadUtil mDownloadUtil;

    public DownloadCheckStorageInterceptor(DownloadUtil downloadUtil) {
        mDownloadUtil = downloadUtil;
    }

    /**
     *
     * @return {@link #DOWNLOAD_CHECK_STORAGE_RESULT_OK} if there is still enough space,
     *     {@link #DOWNLOAD_CHECK_STORAGE_RESULT_PAUSE_DOWNLOADING} if downloading
     *     should be paused due to missing memory resources
     */
    @Override
    int intercept() {
        double availableDownloadDataSpaceMb
                = mDownloadUtil.getDeviceSpaceInfo().getAvailableDataDirMemoryMb();
        Timber.d("availableDownloadDataSpaceMb=%s", availableDownloadDataSpaceMb);
        // Exactly 300 MB already pauses: 300.0 returns PAUSE and 300.5 returns OK.
        if (availableDownloadDataSpaceMb > THRESHOLD_MB) {
            return DOWNLOAD_CHECK_STORAGE_RESULT_OK;
        } else {
            return DOWNLOAD_CHECK_STORAGE_RESULT_PAUSE_DOWNLOADING;
        }
    }
}
