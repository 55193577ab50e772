// Stand-in for the DRM agent SDK's copy of the player's data spec: which bytes of which URI to read.
package com.obmelia.android.exoplayer.upstream;

import android.net.Uri;

public final class DataSpec {

    public static final int LENGTH_UNBOUNDED = -1;

    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, 0, LENGTH_UNBOUNDED, null);
    }

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + ", " + key + "]";
    }
}
