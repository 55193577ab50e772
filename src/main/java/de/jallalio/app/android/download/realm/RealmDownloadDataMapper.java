/*
 * Converts download data between the domain types DownloadData and Chunk and the stored types
 * RealmDownloadData and RealmChunk, through overloads of transform chosen by argument type. The
 * whole-object transforms call the list overloads, which in turn call the per-chunk ones, so a
 * single call copies a download together with all its chunks in either direction. The
 * single-object overloads return null for null input. The collection overloads iterate their
 * argument directly and so need it to be non-null.
 */
package de.jallalio.app.android.download.realm;

import de.jallalio.app.android.download.Chunk;
import de.jallalio.app.android.download.DownloadData;

import io.realm.ag;
import io.realm.aq;

import java.util.ArrayList;
import java.util.List;

/**
 * Centralizes conversion between domain and specific ORM-system-enabled classes.
 *
 * Each mapper simply transforms from one direction into the other.
 */
public class RealmDownloadDataMapper {

  public static DownloadData transform(RealmDownloadData in) {
    if (in == null) {
      return null;
    }
    return new DownloadData()
        .setId(in.getId())
        .setVideoChunks(transform(in.getVideoChunks()))
        .setAudioChunks(transform(in.getAudioChunks()))
        .setTotalDurationMillis(in.getTotalDurationMillis())
        .setAudioTracksCount(in.getAudioTracksCount());
  }

  public static RealmDownloadData transform(DownloadData in) {
    if (in == null) {
      return null;
    }
    final RealmDownloadData out = new RealmDownloadData();
    out.setId(in.getId());
    out.setAudioChunks(transform(in.getAudioChunks()));
    out.setVideoChunks(transform(in.getVideoChunks()));
    out.setTotalDurationMillis(in.getTotalDurationMillis());
    out.setAudioTracksCount(in.getAudioTracksCount());
    return out;
  }

  /**
   * Keeps the source order and maps each element through transform(RealmDownloadData); sizing the
   * ArrayList to the source size avoids regrowth.
   */
  public static List<DownloadData> transform(aq<RealmDownloadData> realmCollection) {
    final List<DownloadData> domainCollection = new ArrayList<>(realmCollection.size());
    for (RealmDownloadData realmObject : realmCollection) {
      domainCollection.add(transform(realmObject));
    }
    return domainCollection;
  }

  public static List<Chunk> transform(ag<RealmChunk> realmCollection) {
    final List<Chunk> domainChunks = new ArrayList<>(realmCollection.size());
    for (RealmChunk rfc : realmCollection) {
      domainChunks.add(transform(rfc));
    }
    return domainChunks;
  }

  /**
   * Fills a new ag with one RealmChunk per Chunk, and a null Chunk in the list becomes a null
   * element.
   */
  public static ag<RealmChunk> transform(List<Chunk> domainCollection) {
    final ag<RealmChunk> realmFileChunks = new ag<>();
    for (Chunk chunk : domainCollection) {
      realmFileChunks.add(transform(chunk));
    }
    return realmFileChunks;
  }

  public static Chunk transform(RealmChunk in) {
    return (in != null) ? Chunk.create(in.getUrl(), in.getNumber(), in.getBitrate()) : null;
  }

  public static RealmChunk transform(Chunk in) {
    // The Chunk's uri is stored as its toString text, and transform(RealmChunk) passes that text
    // back to Chunk.create.
    return (in != null) ? new RealmChunk(in.getUri().toString(), in.getNumber(), in.getBitrate()) : null;
  }

}
