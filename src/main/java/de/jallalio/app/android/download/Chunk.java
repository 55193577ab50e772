/*
 * Value type for one downloadable piece, identified by its Uri, number and bitrate; both create
 * methods build an AutoValue_Chunk.
 */
package de.jallalio.app.android.download;

import android.net.Uri;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class Chunk {

    public abstract Uri getUri();

    public abstract int getNumber();

    public abstract int getBitrate();

    public static Chunk create(Uri uri, int number, int bitrate) {
        return new AutoValue_Chunk(uri, number, bitrate);
    }

    public static Chunk create(String uri, int number, int bitrate) {
        // The string is turned into a Uri with Uri.parse, and then the same non-null check
        // applies.
        return new AutoValue_Chunk(Uri.parse(uri), number, bitrate);
    }

}
