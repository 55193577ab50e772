// Stand-in for the DRM agent SDK's listener on one piece of content (download and play progress).
package com.obmelia.drmagent.v2;

public interface DRMContentListener {

    void complete(int totalNumSegments, int totalNumSecondsAvailableInCache);

    void error(DRMError error);

    void error();

    void segmentDownloaded(int segmentNumber, int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache);

    void started(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache);

    void stopped(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache);

    void bitrateSwitch(int oldBitrate, int newBitrate);
}
