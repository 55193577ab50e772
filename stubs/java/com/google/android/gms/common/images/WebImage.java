// Stand-in for Play services' WebImage: an image URL for cast metadata.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    /** getUrl */
    public Uri a() {
        return url;
    }

    public Uri getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "WebImage " + url;
    }
}
