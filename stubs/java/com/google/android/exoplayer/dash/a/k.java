// Stand-in for ExoPlayer's UtcTimingElement.
package com.google.android.exoplayer.dash.a;

public final class k {
    public final String a;
    public final String b;

    k(String schemeIdUri, String value) {
        this.a = schemeIdUri;
        this.b = value;
    }

    @Override
    public String toString() {
        return a + ", " + b;
    }
}
