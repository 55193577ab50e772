/*
 * Keeps up to a fixed number of objects by string key in an LRU cache. Each entry records when it
 * was added and how long it stays valid. get removes an expired entry and returns null, so expiry
 * is checked only when an entry is read. trim cuts the cache to half its current entry count.
 */
package de.jallalio.app.android.webservices;

import android.util.LruCache;

import de.jallalio.app.android.retrofit.CacheInterface;

/**
 * Class used for caching web service requests.
 */
public class WebservicesCache implements CacheInterface {

    /**
     * LruCache counts entries by default when sizeOf is not overridden, so this means 50 objects,
     * not bytes.
     */
    private static final int DEFAULT_CACHE_SIZE = 50;

    private LruCache<String, CacheEntry> lruCache;

    public WebservicesCache() {
        this.init(DEFAULT_CACHE_SIZE);
    }

    private void init(final int cacheSize) {
        this.lruCache = new LruCache<>(cacheSize);
    }

    @Override
    public void add(String key, Object object, final long lifeTime) {
        // Adding an existing key replaces its entry and restarts its lifetime from now.
        CacheEntry cacheEntry = new CacheEntry(object, lifeTime);
        this.lruCache.put(key, cacheEntry);
    }

    @Override
    public Object get(final String key) {
        final CacheEntry cacheEntry = this.lruCache.get(key);
        // A key that is missing or expired gives null, and the expired entry is removed. For
        // example, an entry cached at 1000 ms with a lifetime of 500 is still returned at 1500 but
        // is dropped at 1501.
        if (cacheEntry == null || cacheEntry.isExpired()) {
            this.lruCache.remove(key);
            return null;
        }

        return cacheEntry.content;
    }

    @Override
    public void evictAll() {
        this.lruCache.evictAll();
    }

    @Override
    public void trim() {
        // Keeps the most recently used half, rounded down: 50 entries become 25, and a single
        // entry becomes 0, which empties the cache.
        this.lruCache.trimToSize(this.lruCache.size()/2);
    }

    private static class CacheEntry{
        public Object content;
        public long timeCached;
        public long lifeTime;
        public CacheEntry(Object content, long lifeTime) {
            this.content = content;
            this.lifeTime = lifeTime;
            this.timeCached = System.currentTimeMillis();
        }

        public boolean isExpired() {
            // The comparison is strict, so an entry is still valid at exactly lifeTime
            // milliseconds.
            return System.currentTimeMillis() - this.timeCached > this.lifeTime;
        }
    }
}
