// Stand-in for ExoPlayer's Cue: one subtitle text.
package com.google.android.exoplayer.c;

public class a_2 {
    public final CharSequence a;

    public a_2(CharSequence text) {
        this.a = text;
    }
}
