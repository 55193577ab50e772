// Stand-in for the DRM agent SDK's map from the local URLs the player reads to the remote URLs they stand for.
package com.obmelia.drmagent.v2.internal.nativeplayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UrlMapper {

    public static final class MappedUrl {
        public final String url;
        public final String suffix;

        public MappedUrl(String url, String suffix) {
            this.url = url;
            this.suffix = suffix;
        }

        public boolean hasSuffix() {
            return suffix != null && !suffix.isEmpty();
        }
    }

    private static final Map<String, MappedUrl> MAPPINGS = new ConcurrentHashMap<>();

    private UrlMapper() {
    }

    public static void map(String localUrl, MappedUrl mappedUrl) {
        MAPPINGS.put(localUrl, mappedUrl);
    }

    /** @return the remote URL for a local one, or null when it is not mapped */
    public static MappedUrl getMappedUrl(String localUrl) {
        return localUrl == null ? null : MAPPINGS.get(localUrl);
    }
}
