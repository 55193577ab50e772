// Stand-in for the obfuscated name of Glide's LruCache: b(key) = get, b(key, value) = put, c() = current size, b() = max size.
package com.bumptech.glide.i;

import android.util.LruCache;

public class e<K, V> {
    private final LruCache<K, V> cache;

    public e(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    public V b(K key) {
        return cache.get(key);
    }

    public V b(K key, V value) {
        return cache.put(key, value);
    }

    public int c() {
        return cache.size();
    }

    public int b() {
        return cache.maxSize();
    }
}
