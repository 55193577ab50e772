// Stand-in for the DRM agent SDK's cache of chunk requests shared by the download workers.
package com.obmelia.drmagent.v2.internal.nativeplayer.smooth;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChunkCache {

    private final Map<String, ChunkRequest> mRequests = new ConcurrentHashMap<>();
    private final Set<String> mPendingRequests = Collections.synchronizedSet(new HashSet<String>());

    public Set<String> getPendingRequests() {
        return mPendingRequests;
    }

    public ChunkRequest get(String key) {
        return mRequests.get(key);
    }

    public boolean contains(String key) {
        return mRequests.containsKey(key) || mPendingRequests.contains(key);
    }

    public void put(String key, ChunkRequest request) {
        mRequests.put(key, request);
    }
}
