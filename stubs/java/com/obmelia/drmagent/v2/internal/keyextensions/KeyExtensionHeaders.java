// Stand-in for the DRM agent SDK's builder of the DRM header handed to the decryptor for one segment.
package com.obmelia.drmagent.v2.internal.keyextensions;

import java.net.URI;
import java.nio.charset.Charset;

final class KeyExtensionHeaders {

    private KeyExtensionHeaders() {
    }

    /** The content URI (UTF-8) followed by the segment's IV. */
    static byte[] createDrmHeader(URI contentUrl, byte[] iv) {
        byte[] uri = String.valueOf(contentUrl).getBytes(Charset.forName("UTF-8"));
        byte[] header = new byte[uri.length + iv.length];
        System.arraycopy(uri, 0, header, 0, uri.length);
        System.arraycopy(iv, 0, header, uri.length, iv.length);
        return header;
    }
}
