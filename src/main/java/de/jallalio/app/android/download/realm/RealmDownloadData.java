/*
 * Holds the stored form of one download: an id, separate video and audio chunk lists, the total
 * duration in milliseconds and the number of audio tracks. Each public string constant equals the
 * name of one field, for code that has to name a field by string. All getters and setters delegate
 * to the realmGet$ and realmSet$ methods, which are the only code that reads or writes the fields.
 */
package de.jallalio.app.android.download.realm;

import io.realm.ab;
import io.realm.ag;
import io.realm.am;
import io.realm.internal.l;

public class RealmDownloadData extends am implements ab {

  public static final String ID = "id";
  public static final String VIDEO_CHUNKS = "videoChunks";
  public static final String AUDIO_CHUNKS = "audioChunks";
  public static final String TOTAL_DURATION_MILLIS = "totalDurationMillis";
  public static final String AUDIO_TRACKS_COUNT = "audioTracksCount";

  /**
   * Both chunk lists are null until a setter stores one, and the getters hand back whatever
   * reference was stored.
   */
  private ag<RealmChunk> audioChunks;
  private ag<RealmChunk> videoChunks;

  private long id;
  private long totalDurationMillis;
  /**
   * Stored on its own and never derived from audioChunks here, so it can differ from the number of
   * audio chunks.
   */
  private int audioTracksCount;

  public RealmDownloadData() {
    if (this instanceof l) {
      ((l) this).c();
    }
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  /**
   * Keeps the given list reference itself rather than a copy, so later changes to that list are
   * visible through getVideoChunks.
   */
  public void setVideoChunks(ag<RealmChunk> videoChunks) {
    realmSet$videoChunks(videoChunks);
  }

  public void setAudioChunks(ag<RealmChunk> audioChunks) {
    realmSet$audioChunks(audioChunks);
  }

  public long getId() {
    return realmGet$id();
  }

  public ag<RealmChunk> getVideoChunks() {
    return realmGet$videoChunks();
  }

  public ag<RealmChunk> getAudioChunks() {
    return realmGet$audioChunks();
  }

  public long getTotalDurationMillis() {
    return realmGet$totalDurationMillis();
  }

  public void setTotalDurationMillis(long totalDurationMillis) {
    realmSet$totalDurationMillis(totalDurationMillis);
  }

  public int getAudioTracksCount() {
    return realmGet$audioTracksCount();
  }

  public void setAudioTracksCount(int audioTracksCount) {
    realmSet$audioTracksCount(audioTracksCount);
  }

  @Override
  public ag realmGet$audioChunks() {
    return audioChunks;
  }

  @Override
  public int realmGet$audioTracksCount() {
    return audioTracksCount;
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public long realmGet$totalDurationMillis() {
    return totalDurationMillis;
  }

  @Override
  public ag realmGet$videoChunks() {
    return videoChunks;
  }

  public void realmSet$audioChunks(ag audioChunks) {
    this.audioChunks = audioChunks;
  }

  @Override
  public void realmSet$audioTracksCount(int audioTracksCount) {
    this.audioTracksCount = audioTracksCount;
  }

  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$totalDurationMillis(long totalDurationMillis) {
    this.totalDurationMillis = totalDurationMillis;
  }

  public void realmSet$videoChunks(ag videoChunks) {
    this.videoChunks = videoChunks;
  }
}
