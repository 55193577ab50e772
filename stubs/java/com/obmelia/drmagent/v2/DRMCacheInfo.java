// Stand-in for the DRM agent SDK's description of the cached (downloaded) part of one piece of content.
package com.obmelia.drmagent.v2;

import java.net.URI;

public class DRMCacheInfo {

    private final URI mURI;
    private final DRMContent.VideoQualityLevel mCachedVideoQualityLevel;
    private final int mCachedSeconds;

    public DRMCacheInfo(URI uri, DRMContent.VideoQualityLevel cachedVideoQualityLevel, int cachedSeconds) {
        mURI = uri;
        mCachedVideoQualityLevel = cachedVideoQualityLevel;
        mCachedSeconds = cachedSeconds;
    }

    public URI getURI() {
        return mURI;
    }

    public DRMContent.VideoQualityLevel getCachedVideoQualityLevel() {
        return mCachedVideoQualityLevel;
    }

    public int getCachedSeconds() {
        return mCachedSeconds;
    }

    @Override
    public String toString() {
        return mURI + ": " + mCachedVideoQualityLevel + ", " + mCachedSeconds + "s";
    }
}
