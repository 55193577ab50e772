// Stand-in for the DRM agent SDK's licence acquisition request for one piece of content.
package com.obmelia.drmagent.v2;

import com.obmelia.drmagent.v2.utils.AbstractDRMLicenseAcquisitionHandler;

public class AcquireLicenseRequest {

    private final DRMContent mDRMContent;
    private boolean mUseAsync;
    private String mCustomData;
    private AbstractDRMLicenseAcquisitionHandler mHandler;

    public AcquireLicenseRequest(DRMContent content) {
        mDRMContent = content;
    }

    public DRMContent getDRMContent() {
        return mDRMContent;
    }

    public void setUseAsync(boolean useAsync) {
        mUseAsync = useAsync;
    }

    public boolean isUseAsync() {
        return mUseAsync;
    }

    public void setCustomData(String customData) {
        mCustomData = customData;
    }

    public String getCustomData() {
        return mCustomData;
    }

    public void setDRMLicenseAcquisitionHandler(AbstractDRMLicenseAcquisitionHandler handler) {
        mHandler = handler;
    }

    public AbstractDRMLicenseAcquisitionHandler getDRMLicenseAcquisitionHandler() {
        return mHandler;
    }
}
