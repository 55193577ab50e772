// Stand-in for ExoPlayer's PsshAtomUtil: reads the system id and the scheme data of a pssh box.
package com.google.android.exoplayer.extractor.b;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class g {
    private g() {
    }

    /** parseSchemeSpecificData: the data of the pssh box when it is for the given scheme, else null */
    public static byte[] a(byte[] atom, UUID uuid) {
        if (atom == null || atom.length < 32) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(atom);
        int size = buffer.getInt();
        if (size != atom.length || buffer.getInt() != 0x70737368) {
            return null;
        }
        int version = buffer.getInt() >>> 24;
        UUID systemId = new UUID(buffer.getLong(), buffer.getLong());
        if (!systemId.equals(uuid)) {
            return null;
        }
        if (version == 1) {
            int keyIds = buffer.getInt();
            buffer.position(buffer.position() + 16 * keyIds);
        }
        int dataSize = buffer.getInt();
        if (dataSize < 0 || dataSize > buffer.remaining()) {
            return null;
        }
        byte[] data = new byte[dataSize];
        buffer.get(data);
        return data;
    }

    /** the system id of a pssh box, null when the bytes are none */
    static UUID systemId(byte[] atom) {
        // Checks only the length, not box size, type or version; ExoPlayer's parseUuid gives null
        // for bytes that are no valid pssh box.
        if (atom.length < 28) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(atom, 12, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
