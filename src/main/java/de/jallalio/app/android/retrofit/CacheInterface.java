/*
 * Contract for a string-keyed object cache with per-entry time-to-live, trimming and full
 * eviction.
 */
package de.jallalio.app.android.retrofit;

public interface CacheInterface {
    Object get(String key);

    void add(String key, Object o, long ttl);

    void trim();

    void evictAll();
}
