/*
 * Immutable storage behind Chunk, holding a non-null Uri, a chunk number and a bitrate. Equality
 * and hashing use all three fields, so two chunks with the same values compare equal and land in
 * the same hash bucket.
 */
package de.jallalio.app.android.download;

import android.net.Uri;

final class AutoValue_Chunk extends Chunk {

  private final Uri uri;
  private final int number;
  private final int bitrate;

  AutoValue_Chunk(
      Uri uri,
      int number,
      int bitrate) {
    // Rejecting a null Uri here is what lets equals and hashCode call uri methods with no null
    // check.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    this.number = number;
    this.bitrate = bitrate;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public int getNumber() {
    return number;
  }

  @Override
  public int getBitrate() {
    return bitrate;
  }

  @Override
  public String toString() {
    return "Chunk{"
        + "uri=" + uri + ", "
        + "number=" + number + ", "
        + "bitrate=" + bitrate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Chunk) {
      Chunk that = (Chunk) o;
      return (this.uri.equals(that.getUri()))
           && (this.number == that.getNumber())
           && (this.bitrate == that.getBitrate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes uri, number and bitrate in that order, multiplying by 1000003 before each xor.
    int h = 1;
    h *= 1000003;
    h ^= this.uri.hashCode();
    h *= 1000003;
    h ^= this.number;
    h *= 1000003;
    h ^= this.bitrate;
    return h;
  }

}
