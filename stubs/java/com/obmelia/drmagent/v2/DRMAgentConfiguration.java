// Stand-in for the DRM agent SDK's agent settings.
package com.obmelia.drmagent.v2;

import java.util.HashMap;
import java.util.Map;

public class DRMAgentConfiguration {

    private final Map<String, Object> mDeviceProperties = new HashMap<>();
    private int mNativePlayerBufferSize;
    private String mUserAgent;
    private boolean mQosEnabled;
    private boolean mHttpsTrustAllSSLCertificates;
    private boolean mUseHeadlessHLS;

    public void setNativePlayerBufferSize(int size) {
        mNativePlayerBufferSize = size;
    }

    public int getNativePlayerBufferSize() {
        return mNativePlayerBufferSize;
    }

    public Map<String, Object> getDeviceProperties() {
        return mDeviceProperties;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setQosEnabled(boolean enabled) {
        mQosEnabled = enabled;
    }

    public boolean isQosEnabled() {
        return mQosEnabled;
    }

    public boolean isHttpsTrustAllSSLCertificates() {
        return mHttpsTrustAllSSLCertificates;
    }

    public boolean useHeadlessHLS() {
        return mUseHeadlessHLS;
    }

    public void setUseHeadlessHLS(boolean useHeadlessHLS) {
        mUseHeadlessHLS = useHeadlessHLS;
    }
}
