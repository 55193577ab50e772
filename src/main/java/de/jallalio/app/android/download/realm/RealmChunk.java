/*
 * Stores one chunk of a downloaded file as a persistable object holding its url, its number and
 * its bitrate. Each public getter and setter goes through the matching overridden realmGet$ or
 * realmSet$ method instead of touching the field, so those methods are the single path for every
 * read and write.
 */
package de.jallalio.app.android.download.realm;

import io.realm.am;
import io.realm.internal.l;
import io.realm.y;

/**
 * A repository chunk of a file.
 */
public class RealmChunk extends am implements y {

  private String url;
  private int number;
  private int bitrate;

  public RealmChunk() {
    if (this instanceof l) {
      ((l) this).c();
    }
  }

  /**
   * Writes url, number and bitrate through the realmSet$ methods rather than the fields, after the
   * same c() step that the no-argument constructor takes.
   */
  public RealmChunk(String url, int number, int bitrate) {
    if (this instanceof l) {
      ((l) this).c();
    }
    realmSet$url(url);
    realmSet$number(number);
    realmSet$bitrate(bitrate);
  }

  public String getUrl() {
    return realmGet$url();
  }

  public void setUrl(String url) {
    realmSet$url(url);
  }

  public int getNumber() {
    return realmGet$number();
  }

  public void setNumber(int number) {
    realmSet$number(number);
  }

  public int getBitrate() {
    return realmGet$bitrate();
  }

  public void setBitrate(int bitrate) {
    realmSet$bitrate(bitrate);
  }

  @Override
  public int realmGet$bitrate() {
    return bitrate;
  }

  @Override
  public int realmGet$number() {
    return number;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$bitrate(int bitrate) {
    this.bitrate = bitrate;
  }

  @Override
  public void realmSet$number(int number) {
    this.number = number;
  }

  @Override
  public void realmSet$url(String url) {
    this.url = url;
  }
}
