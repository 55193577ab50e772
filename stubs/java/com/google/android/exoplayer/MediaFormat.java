// Stand-in for ExoPlayer's MediaFormat: the format of one track a sample source offers.
package com.google.android.exoplayer;

public class MediaFormat {
    public final String a;
    public final String b;
    /** bitrate */
    public final int c;
    public final int d;
    public final int e;
    /** language */
    public final String u;

    /** id, mime type, bitrate, width, height, language */
    public MediaFormat(String id, String mimeType, int bitrate, int width, int height, String language) {
        this.a = id;
        this.b = mimeType;
        this.c = bitrate;
        this.d = width;
        this.e = height;
        this.u = language;
    }
}
