// Stand-in for Cast's MediaMetadata: typed key/value metadata and images of a cast item.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadata {
    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_STUDIO = "com.google.android.gms.cast.metadata.STUDIO";
    public static final String KEY_SERIES_TITLE = "com.google.android.gms.cast.metadata.SERIES_TITLE";
    public static final String KEY_SEASON_NUMBER = "com.google.android.gms.cast.metadata.SEASON_NUMBER";
    public static final String KEY_EPISODE_NUMBER = "com.google.android.gms.cast.metadata.EPISODE_NUMBER";

    private final int mediaType;
    private final Map<String, Object> values = new HashMap<>();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata() {
        this(MEDIA_TYPE_GENERIC);
    }

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /** putString */
    public void a(String key, String value) {
        // This stub stores any value under any key. Cast's MediaMetadata throws
        // IllegalArgumentException when a well-known key gets a value of the wrong type, such as a
        // string for KEY_SEASON_NUMBER, or is read with the wrong getter.
        values.put(key, value);
    }

    /** putInt */
    public void a(String key, int value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        a(key, value);
    }

    /** getString */
    public String a(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public String getString(String key) {
        return a(key);
    }

    /** getInt, 0 when absent */
    public int b(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** addImage */
    public void a(WebImage image) {
        images.add(image);
    }

    public void addImage(WebImage image) {
        a(image);
    }

    /** getImages */
    public List<WebImage> e() {
        return images;
    }

    public List<WebImage> getImages() {
        return e();
    }
}
