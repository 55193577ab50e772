// Stand-in for the DRM agent SDK's cached HTTP response (one media segment).
package com.obmelia.drmagent.v2.internal.cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class CacheEntry {

    private final String mKey;
    private final String mMethod;
    private final int mStatusCode;
    private final Map<String, String> mHeaders;
    private final byte[] mData;

    public CacheEntry(String key, String method, int statusCode, Map<String, String> headers, byte[] data) {
        mKey = key;
        mMethod = method;
        mStatusCode = statusCode;
        mHeaders = headers;
        mData = data;
    }

    public String getKey() {
        return mKey;
    }

    public String getMethod() {
        return mMethod;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public int getSize() {
        return mData.length;
    }

    public InputStream getData() {
        return new ByteArrayInputStream(mData);
    }
}
