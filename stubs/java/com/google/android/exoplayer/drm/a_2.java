// Stand-in for ExoPlayer's DrmInitData: scheme data per DRM system id (Mapped is a_3, SchemeInitData is b_2).
package com.google.android.exoplayer.drm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public abstract class a_2 {
    /** get(uuid), null when the media has no data for that scheme */
    public abstract b_2 a(UUID uuid);

    public static final class a_3 extends a_2 {
        private final Map<UUID, b_2> schemeData = new LinkedHashMap<>();

        @Override
        public b_2 a(UUID uuid) {
            return schemeData.get(uuid);
        }

        /** put */
        public void a(UUID uuid, b_2 data) {
            schemeData.put(uuid, data);
        }
    }

    /**
     * Defines no equals or hashCode, unlike ExoPlayer's SchemeInitData, which compares mime type
     * and bytes.
     */
    public static final class b_2 {
        /** mime type */
        public final String a;
        /** data */
        public final byte[] b;

        public b_2(String mimeType, byte[] data) {
            this.a = mimeType;
            this.b = data;
        }
    }
}
