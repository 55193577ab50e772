/*
 * Mutable record of one download's video and audio chunk lists, total duration and audio track
 * count, built with setters that return this for chaining. For RepositoryData it is identified by
 * a nullable Long id: hasValidId is true only once a non-null id has been set. setRepositoryDataId
 * routes to setId, so both setters behave the same.
 */
package de.jallalio.app.android.download;

import java.util.ArrayList;
import java.util.List;

public class DownloadData implements RepositoryData {

    private Long id;
    /**
     * Both lists start empty, so the getters return null only if a setter was given null.
     */
    private List<Chunk> videoChunks = new ArrayList<>();
    private List<Chunk> audioChunks = new ArrayList<>();
    private long totalDurationMillis;
    private int audioTracksCount;

    public DownloadData setAudioChunks(List<Chunk> audioChunks) {
        this.audioChunks = audioChunks;
        return this;
    }

    public DownloadData setVideoChunks(List<Chunk> videoChunks) {
        this.videoChunks = videoChunks;
        return this;
    }

    public List<Chunk> getAudioChunks() {
        return audioChunks;
    }

    public List<Chunk> getVideoChunks() {
        return videoChunks;
    }

    public long getTotalDurationMillis() {
        return totalDurationMillis;
    }

    public DownloadData setTotalDurationMillis(long totalDurationMillis) {
        this.totalDurationMillis = totalDurationMillis;
        return this;
    }

    public int getAudioTracksCount() {
        return audioTracksCount;
    }

    public DownloadData setAudioTracksCount(int audioTracksCount) {
        this.audioTracksCount = audioTracksCount;
        return this;
    }

    /********************* methods of RepositoryData ***********************/

    @Override
    public boolean hasValidId() {
        return id != null;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public RepositoryData setRepositoryDataId(Long id) {
        // Returns this same object typed as RepositoryData, so code written against the interface
        // can keep chaining.
        return setId(id);
    }

    public DownloadData setId(Long id) {
        this.id = id;
        return this;
    }
}
