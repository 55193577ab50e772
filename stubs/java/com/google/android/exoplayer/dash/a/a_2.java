// Stand-in for ExoPlayer's DASH AdaptationSet: type (0 video, 1 audio, 2 text, -1 unknown), representations and content protections.
package com.google.android.exoplayer.dash.a;

import java.util.List;

public class a_2 {
    public final int a;
    /** type */
    public final int b;
    /** representations */
    public final List<h> c;
    public final List<ContentProtection> d;

    a_2(int id, int type, List<h> representations, List<ContentProtection> contentProtections) {
        this.a = id;
        this.b = type;
        this.c = representations;
        this.d = contentProtections;
    }

    /** hasContentProtection */
    public boolean a() {
        return !d.isEmpty();
    }

    /** a ContentProtection element: scheme id and the pssh box given with it, if any */
    public static final class ContentProtection {
        public final java.util.UUID uuid;
        public final byte[] pssh;

        /**
         * Only UUID and pssh are kept; ExoPlayer's ContentProtection also keeps the scheme URI.
         */
        ContentProtection(java.util.UUID uuid, byte[] pssh) {
            this.uuid = uuid;
            this.pssh = pssh;
        }
    }
}
