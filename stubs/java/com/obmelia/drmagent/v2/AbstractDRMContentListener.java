// Stand-in for the DRM agent SDK's DRMContentListener with empty defaults.
package com.obmelia.drmagent.v2;

public abstract class AbstractDRMContentListener implements DRMContentListener {

    @Override
    public void complete(int totalNumSegments, int totalNumSecondsAvailableInCache) {
    }

    @Override
    public void error(DRMError error) {
    }

    @Override
    public void error() {
    }

    @Override
    public void segmentDownloaded(int segmentNumber, int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
    }

    @Override
    public void started(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
    }

    @Override
    public void stopped(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
    }

    @Override
    public void bitrateSwitch(int oldBitrate, int newBitrate) {
    }
}
