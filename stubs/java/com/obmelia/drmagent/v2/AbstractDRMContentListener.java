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
}
