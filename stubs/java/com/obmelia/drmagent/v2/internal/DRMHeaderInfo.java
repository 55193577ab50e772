// Stand-in for the DRM agent SDK's parsed DRM header of a piece of content and its native decryption context.
package com.obmelia.drmagent.v2.internal;

public class DRMHeaderInfo {

    private final byte[] mHeader;
    private final int mNativeHandlePointer;

    public DRMHeaderInfo(byte[] header, int nativeHandlePointer) {
        mHeader = header;
        mNativeHandlePointer = nativeHandlePointer;
    }

    public byte[] getHeader() {
        return mHeader;
    }

    public int getNativeHandlePointer() {
        return mNativeHandlePointer;
    }
}
