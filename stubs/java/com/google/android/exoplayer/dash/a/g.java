// Stand-in for ExoPlayer's RangedUri: a URI resolved against its base, with a byte range (length -1 to the end).
package com.google.android.exoplayer.dash.a;

import android.net.Uri;

public final class g {
    /** start */
    public final long a;
    /** length */
    public final long b;
    private final String uri;

    public g(String baseUri, String referenceUri, long start, long length) {
        this.uri = resolve(baseUri, referenceUri);
        this.a = start;
        this.b = length;
    }

    /** getUri */
    public Uri a() {
        return Uri.parse(uri);
    }

    /** getUriString */
    public String b() {
        return uri;
    }

    /** attemptMerge: this range joined with the next one of the same URI, null when they don't touch */
    public g a(g other) {
        if (other == null || !uri.equals(other.uri)) {
            return null;
        }
        if (b != -1 && a + b == other.a) {
            return new g(uri, null, a, other.b == -1 ? -1 : b + other.b);
        }
        if (other.b != -1 && other.a + other.b == a) {
            return new g(uri, null, other.a, b == -1 ? -1 : other.b + b);
        }
        return null;
    }

    static String resolve(String base, String reference) {
        if (reference == null || reference.isEmpty()) {
            return base;
        }
        if (base == null || base.isEmpty()) {
            return reference;
        }
        try {
            // Paths without a scheme are joined as files, dropping a trailing slash: base a/b/
            // with c gives a/c; ExoPlayer's RFC 3986 resolution gives a/b/c.
            if (base.startsWith("/") || !base.contains(":")) {
                return new java.io.File(new java.io.File(base).getParentFile(), reference).getPath();
            }
            return new java.net.URI(base).resolve(reference).toString();
        } catch (java.net.URISyntaxException e) {
            return reference;
        }
    }
}
