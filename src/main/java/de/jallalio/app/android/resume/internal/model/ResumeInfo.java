/*
 * Value type for one resume record that is shared by JSON binding and code. Jackson builds
 * instances through create(), which passes every field through the generated Builder, and reads
 * them back through the annotated getters. Code can also start from builder() directly; build()
 * then rejects any unset property.
 */
package de.jallalio.app.android.resume.internal.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResumeInfo {

    private static final String JSON_FIELD_ASSET_ID = "assetId";
    private static final String JSON_FIELD_EVENT_DATE = "eventDate";
    private static final String JSON_FIELD_PLAYBACK_POSITION = "playbackPosition";

    /**
     * The parameter names end in "InSec", but the values are stored unchanged, with no unit
     * conversion. A null assetId makes setAssetId throw a NullPointerException, so the JSON input
     * cannot be bound.
     */
    @JsonCreator
    public static ResumeInfo create(@JsonProperty(JSON_FIELD_ASSET_ID) String assetId,
                                    @JsonProperty(JSON_FIELD_EVENT_DATE) long eventDateInSec,
                                    @JsonProperty(JSON_FIELD_PLAYBACK_POSITION) int playbackPositionInSec) {
        return builder()
                .setAssetId(assetId)
                .setEventDate(eventDateInSec)
                .setPlaybackPosition(playbackPositionInSec)
                .build();
    }

    /**
     * Each call returns a new, empty builder, so builders are never shared.
     */
    public static Builder builder() {
        return new AutoValue_ResumeInfo.Builder();
    }

    @JsonProperty(JSON_FIELD_ASSET_ID)
    public abstract String getAssetId();

    @JsonProperty(JSON_FIELD_EVENT_DATE)
    public abstract long getEventDate();

    @JsonProperty(JSON_FIELD_PLAYBACK_POSITION)
    public abstract int getPlaybackPosition();

    /**
     * Its implementation is AutoValue_ResumeInfo.Builder; build() throws IllegalStateException if
     * any setter was skipped.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setAssetId(String assetId);

        public abstract Builder setEventDate(long eventDate);

        public abstract Builder setPlaybackPosition(int playbackPosition);

        public abstract ResumeInfo build();
    }

}
