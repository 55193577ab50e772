// Stand-in for the DRM agent SDK's PlayReady join-domain request, built from a licence response.
package com.obmelia.drmagent.v2;

public class JoinDomainRequest {

    private final byte[] mLicenseResponse;
    private String mCustomData;

    public JoinDomainRequest(byte[] licenseResponse) {
        mLicenseResponse = licenseResponse;
    }

    public void setCustomData(String customData) {
        mCustomData = customData;
    }

    public String getCustomData() {
        return mCustomData;
    }

    public byte[] getLicenseResponse() {
        return mLicenseResponse;
    }
}
