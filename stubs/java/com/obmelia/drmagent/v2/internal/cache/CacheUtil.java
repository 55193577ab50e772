// Stand-in for the DRM agent SDK's segment cache: an in-memory store keyed by request, with download marks.
package com.obmelia.drmagent.v2.internal.cache;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheUtil {

    private static final Map<String, CacheEntry> ENTRIES = new ConcurrentHashMap<>();
    private static final Set<String> DOWNLOADING = Collections.synchronizedSet(new HashSet<String>());

    private CacheUtil() {
    }

    public static String createKey(String baseUrl, String request, String variant) {
        return baseUrl + "|" + request + (variant == null ? "" : "|" + variant);
    }

    public static boolean contains(String key) {
        return ENTRIES.containsKey(key);
    }

    public static boolean isDownloading(String key) {
        return DOWNLOADING.contains(key);
    }

    /** @return false when the key was already marked */
    public static boolean markDownloading(String key) {
        return DOWNLOADING.add(key);
    }

    public static void unmarkDownloading(String key) {
        DOWNLOADING.remove(key);
    }

    /** Copies the remaining bytes of data; its position is left unchanged. */
    public static CacheEntry createEntry(String key, String method, int statusCode, Map<String, String> headers,
                                         int length, ByteBuffer data) {
        byte[] bytes = new byte[length];
        data.duplicate().get(bytes, 0, Math.min(length, data.remaining()));
        return new CacheEntry(key, method, statusCode, headers, bytes);
    }

    public static void store(CacheEntry entry) {
        ENTRIES.put(entry.getKey(), entry);
    }

    public static CacheEntry getEntry(String key) {
        return ENTRIES.get(key);
    }
}
