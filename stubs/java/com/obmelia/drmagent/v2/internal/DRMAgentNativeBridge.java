// Stand-in for the DRM agent SDK's bridge to its native decryption library; there is no native library here, so there is no context and no memory to free.
package com.obmelia.drmagent.v2.internal;

public final class DRMAgentNativeBridge {

    private static volatile String sLastError = "no native DRM library";

    private DRMAgentNativeBridge() {
    }

    /** @return the handle of the native decryption context, 0 when there is none */
    public static int nativeResolveDaandContextHandle() {
        return 0;
    }

    public static void free(int dataReference) {
    }

    public static String getLastError() {
        return sLastError;
    }
}
