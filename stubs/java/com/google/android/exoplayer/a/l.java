// Stand-in for ExoPlayer's InitializationChunk: loads an initialization segment and keeps the DRM data its extractor finds.
package com.google.android.exoplayer.a;

import com.google.android.exoplayer.upstream.f;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class l {
    private final com.google.android.exoplayer.upstream.l dataSource;
    private final f dataSpec;
    private final d extractorWrapper;
    private com.google.android.exoplayer.drm.a_2 drmInitData;

    /**
     * trigger and format are ignored; ExoPlayer's InitializationChunk keeps them as the chunk's
     * trigger and format.
     */
    public l(com.google.android.exoplayer.upstream.l dataSource, f dataSpec, int trigger, i format, d extractorWrapper) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.extractorWrapper = extractorWrapper;
    }

    /** load */
    public void h() throws IOException, InterruptedException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            dataSource.open(dataSpec);
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = dataSource.read(buffer, 0, buffer.length)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            dataSource.close();
        }
        drmInitData = extractorWrapper.extractor.a(bytes.toByteArray());
    }

    /** getDrmInitData, null when the segment carries none */
    public com.google.android.exoplayer.drm.a_2 d() {
        return drmInitData;
    }
}
