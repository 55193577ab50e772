// Stand-in for the DRM agent SDK's agent-wide event listener.
package com.obmelia.drmagent.v2;

import java.net.URI;

public interface DRMCallbackListener {

    void errorReceived(DRMError error, URI relatedContent);

    String mediaDescriptorReceived(String descriptor, URI uri);

    void contentActivated(URI uri);

    void silentEntitlementAcquisitionInitiated(AcquireLicenseRequest request);
}
