// Stand-in for the DRM agent SDK's request for one Smooth Streaming chunk and its decrypted result.
package com.obmelia.drmagent.v2.internal.nativeplayer.smooth;

import com.obmelia.drmagent.v2.qos.QOSInfo;

import java.net.URL;

public class ChunkRequest {

    public URL url;
    public int index;
    public int streamIndex;
    /** The Chunkinator.TrackType of the chunk. */
    public Enum<?> trackType;
    public boolean pooled = true;
    public QOSInfo qosRecorder = new QOSInfo();

    /** The decrypted nativeplayer.DataChunk, once there. */
    private volatile Object mChunk;

    public Object getChunk() {
        return mChunk;
    }

    public void setChunk(Object chunk) {
        mChunk = chunk;
    }
}
