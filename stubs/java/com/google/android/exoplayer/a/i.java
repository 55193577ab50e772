// Stand-in for ExoPlayer's chunk Format: id, mime type, size, frame rate, audio layout, bitrate, language and codecs of one representation.
package com.google.android.exoplayer.a;

public class i {
    public final String a;
    public final String b;
    /** bitrate */
    public final int c;
    public final int d;
    public final int e;
    /** frame rate */
    public final float f;
    public final int g;
    public final int h;
    public final String i;
    /** language */
    public final String j;

    public i(String id, String mimeType, int width, int height, float frameRate, int audioChannels,
             int audioSamplingRate, int bitrate, String language, String codecs) {
        this.a = id;
        this.b = mimeType;
        this.c = bitrate;
        this.d = width;
        this.e = height;
        this.f = frameRate;
        this.g = audioChannels;
        this.h = audioSamplingRate;
        this.i = codecs;
        this.j = language;
    }
}
