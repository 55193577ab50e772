// Stand-in for the DRM agent SDK's DRMCallbackListener with empty defaults.
package com.obmelia.drmagent.v2;

import java.net.URI;

public abstract class AbstractDRMCallbackListener implements DRMCallbackListener {

    @Override
    public void errorReceived(DRMError error, URI relatedContent) {
    }

    @Override
    public String mediaDescriptorReceived(String descriptor, URI uri) {
        return descriptor;
    }

    @Override
    public void contentActivated(URI uri) {
    }

    @Override
    public void silentEntitlementAcquisitionInitiated(AcquireLicenseRequest request) {
    }
}
