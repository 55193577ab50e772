// Stand-in for the DRM agent SDK's description of one HLS key: its licence, salt and the segments it covers.
package com.obmelia.drmagent.v2.internal.keyextensions;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyExtensionInformation {

    /** Where a segment sits in the key's sequence. */
    public static class KeyRange {
        public final int offset;

        public KeyRange(int offset) {
            this.offset = offset;
        }
    }

    public String id;
    public String encryptionMethod;
    public String licenseUrl;
    public URI contentUrl;
    public byte[] salt = new byte[16];
    public boolean useKrypton;
    public boolean licenseAcquired;
    /** Segment URL to its place under this key. */
    public final Map<String, KeyRange> keyRanges = new LinkedHashMap<>();

    /** @return true when the key is protected by a DRM licence rather than given in the clear */
    public boolean requiresLicense() {
        return licenseUrl != null;
    }

    @Override
    public String toString() {
        return "KeyExtensionInformation{id=" + id + ", method=" + encryptionMethod + ", licenseUrl=" + licenseUrl
                + ", segments=" + keyRanges.size() + "}";
    }
}
