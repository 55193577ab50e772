// Stand-in for Cast's MediaInfo and its builders (Builder, a_2): content id and type, stream type and duration, metadata and custom data.
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private String contentType;
    /**
     * This stub starts at STREAM_TYPE_NONE, while Cast's MediaInfo starts at STREAM_TYPE_INVALID,
     * which its build rejects.
     */
    private int streamType;
    private long streamDuration = -1;
    private MediaMetadata metadata;
    private JSONObject customData;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    /** getContentId */
    public String b() {
        return contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getStreamType() {
        return streamType;
    }

    /** getMetadata */
    public MediaMetadata e() {
        return metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** getStreamDuration */
    public long f() {
        return streamDuration;
    }

    /** getCustomData */
    public JSONObject i() {
        return customData;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            info.streamDuration = duration;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            info.customData = customData;
            return this;
        }

        public MediaInfo build() {
            // This stub returns with no checks, while Cast's build throws IllegalArgumentException
            // when the content id or content type is empty or no valid stream type was set.
            return info;
        }
    }

    public static class a_2 {
        private final Builder builder;

        public a_2(String contentId) {
            builder = new Builder(contentId);
        }

        /** setContentType */
        public a_2 a(String contentType) {
            builder.setContentType(contentType);
            return this;
        }

        /** setStreamType */
        public a_2 a(int streamType) {
            builder.setStreamType(streamType);
            return this;
        }

        /** setStreamDuration */
        public a_2 a(long duration) {
            builder.setStreamDuration(duration);
            return this;
        }

        /** setMetadata */
        public a_2 a(MediaMetadata metadata) {
            builder.setMetadata(metadata);
            return this;
        }

        /** setCustomData */
        public a_2 a(JSONObject customData) {
            builder.setCustomData(customData);
            return this;
        }

        /** build */
        public MediaInfo a() {
            return builder.build();
        }
    }
}
