// Stand-in for the DRM agent SDK's buffer pool: hands out byte buffers and keeps released ones for reuse.
package com.obmelia.drmagent.v2.internal.pool;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class BufferPool {

    private static final int MAX_POOLED = 16;
    private static final BufferPool INSTANCE = new BufferPool();
    private static final ByteBufferPool BYTE_BUFFER_POOL = new ByteBufferPool();

    private final Deque<ByteBuffer> mFree = new ArrayDeque<>();

    private BufferPool() {
    }

    public static BufferPool getInstance() {
        return INSTANCE;
    }

    public static ByteBufferPool getByteBufferPool() {
        return BYTE_BUFFER_POOL;
    }

    public synchronized Object acquire(int size) {
        for (Iterator<ByteBuffer> it = mFree.iterator(); it.hasNext(); ) {
            ByteBuffer buffer = it.next();
            if (buffer.capacity() >= size) {
                it.remove();
                buffer.clear();
                buffer.limit(size);
                return buffer;
            }
        }
        return BYTE_BUFFER_POOL.allocate(size);
    }

    public synchronized void release(Object buffer) {
        if (buffer instanceof ByteBuffer && mFree.size() < MAX_POOLED && !mFree.contains(buffer)) {
            mFree.push((ByteBuffer) buffer);
        }
    }
}
