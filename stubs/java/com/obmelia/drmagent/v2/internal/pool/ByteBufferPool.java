// Stand-in for the DRM agent SDK's pool of direct byte buffers.
package com.obmelia.drmagent.v2.internal.pool;

import java.nio.ByteBuffer;

public class ByteBufferPool {

    /** @return a cleared direct buffer of at least size bytes, limited to size */
    public Object allocate(int size) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        buffer.limit(size);
        return buffer;
    }
}
