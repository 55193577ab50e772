// Stand-in for the DRM agent SDK's summary of the download cache.
package com.obmelia.drmagent.v2;

public class DRMCacheStatus {

    private final int mNumberOfEntries;
    private final long mUsedBytes;

    public DRMCacheStatus(int numberOfEntries, long usedBytes) {
        mNumberOfEntries = numberOfEntries;
        mUsedBytes = usedBytes;
    }

    public int getNumberOfEntries() {
        return mNumberOfEntries;
    }

    public long getUsedBytes() {
        return mUsedBytes;
    }
}
