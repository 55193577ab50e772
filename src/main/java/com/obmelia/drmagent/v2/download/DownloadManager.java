/*
 * Declares the operations for starting downloads of DRM content, listing and cancelling them, and
 * checking, clearing and reporting cached data by URI. download hands back a UUID, which is the
 * identifier cancelDownload takes.
 */
package com.obmelia.drmagent.v2.download;

import com.obmelia.drmagent.v2.DRMCacheInfo;
import com.obmelia.drmagent.v2.DRMCacheState;
import com.obmelia.drmagent.v2.DRMCacheStatus;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMError;

import java.net.URI;
import java.util.List;
import java.util.UUID;

public interface DownloadManager {

    /**
     * Progress callbacks report segment positions and byte counts as int values, and failures
     * arrive through error with a DRMError.
     */
    interface DownloadEventListener {
        void started(DRMContent content, int totalSegments, int startSegment, int totalBytes);
        void stopped(DRMContent content, int totalSegments, int downloadedSegments, int downloadedBytes);
        void segmentDownloaded(DRMContent content, int segmentIndex, int totalSegments, int downloadedBytes, int downloadedSegments);
        void complete(DRMContent content, int totalSegments, int totalBytes);
        void error(DRMContent content, DRMError message);
    }

    UUID download(DRMContent content);

    List<DRMContent> retrieveDownloadingDRMContent();

    boolean cancelDownload(UUID contentID);

    DRMCacheState isCached(URI uri);

    boolean clearCachedData(URI uri);

    DRMCacheStatus retrieveDRMCacheStatus();

    List<DRMCacheInfo> retrieveDRMCacheInfo();

    int cancelAllPendingDownloads();

}
