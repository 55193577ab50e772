// Stand-in for ExoPlayer's DataSpec: a URI with the byte range to read (length -1 reads to the end).
package com.google.android.exoplayer.upstream;

import android.net.Uri;

public final class f {
    public final Uri a;
    public final long b;
    public final long c;
    public final String d;

    public f(Uri uri, long absoluteStreamPosition, long length, String key) {
        this.a = uri;
        this.b = absoluteStreamPosition;
        this.c = length;
        this.d = key;
    }
}
