// Stand-in for ExoPlayer's FragmentedMp4Extractor: finds the pssh boxes in the moov box of an initialization segment.
package com.google.android.exoplayer.extractor.b;

import com.google.android.exoplayer.drm.a_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public class e {
    private static final int MOOV = 0x6d6f6f76;
    private static final int PSSH = 0x70737368;

    /** the DRM data of the segment, null when it has no pssh box */
    public a_2 a(byte[] segment) {
        // Reads only pssh boxes directly inside a top-level moov box; ExoPlayer's extractor parses
        // the whole stream through its Extractor calls.
        a_2.a_3 drmInitData = null;
        ByteBuffer buffer = ByteBuffer.wrap(segment);
        while (buffer.remaining() >= 8) {
            int start = buffer.position();
            int size = buffer.getInt();
            int type = buffer.getInt();
            if (size < 8 || start + size > segment.length) {
                break;
            }
            if (type == MOOV) {
                int child = start + 8;
                while (child + 8 <= start + size) {
                    int childSize = ByteBuffer.wrap(segment, child, 8).getInt();
                    int childType = ByteBuffer.wrap(segment, child + 4, 4).getInt();
                    if (childSize < 8 || child + childSize > start + size) {
                        break;
                    }
                    if (childType == PSSH) {
                        byte[] atom = Arrays.copyOfRange(segment, child, child + childSize);
                        UUID uuid = g.systemId(atom);
                        if (uuid != null) {
                            if (drmInitData == null) {
                                drmInitData = new a_2.a_3();
                            }
                            drmInitData.a(uuid, new a_2.b_2("video/mp4", atom));
                        }
                    }
                    child += childSize;
                }
            }
            buffer.position(start + size);
        }
        return drmInitData;
    }
}
