/*
 * Declares deprecated playlist requests and the TransmissionType enum whose wire names they send
 * as transmissionType[] query values. Retrofit writes an enum query value through its toString,
 * which here returns the wire name, so STREAMING_HTTP goes out as
 * transmissionType[]=streamingHttp.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.PlaylistContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface PlaylistInterface {

    /**
     * Two TransmissionType arguments under one key produce two transmissionType[] entries in
     * order; a null argument is left out.
     */
    @Deprecated
    @GET("/{shop_type}/playlist/{video_version_id}")
    void getPlaylistEncrypted(@Path("video_version_id") int videoversionId, @Query("orderId") int orderId, @Query("transmissionType[]") TransmissionType checkTransmissionRTMPE, @Query("transmissionType[]") TransmissionType checkTransmissionRTMP, @Query("debug") String debugMarker, Callback<PlaylistContainer> playListCallback);

    @Deprecated
    @GET("/{shop_type}/playlist/{video_version_id}")
    void getPlaylist(@Path("video_version_id") int videoversionId, @Query("transmissionType[]") TransmissionType checkTransmissionRTMP, @Query("debug") String debugMarker, Callback<PlaylistContainer> playListCallback);

    enum TransmissionType {
        STREAMING_MMS("streamingMms"),
        STREAMING_HTTP("streamingHttp"),
        PROGRESSIVE_DOWNLOAD("progressiveDownload"),
        MPEG_DASH_MULTI_LANG("mpegDashMultiLang"),
        CHUNK_PROGRESSIVE_DOWNLOAD("chunkProgressiveDownload"),
        SMOOTH_STREAMING("smoothStreaming"),
        SMOOTH_STREAMING_CACHE("smoothStreamingCache"),
        SMOOTH_STREAMING_TEST("smoothStreamingTest"),
        SMOOTH_STREAMING_MULTI_LANG("smoothStreamingMultiLang"),
        HLS_MULTI_LANG("hlsMultiLang");

        /**
         * Wire name, used for the query string and matched by fromString.
         */
        private final String nativeType;

        TransmissionType(final String nativeType) {
            this.nativeType = nativeType;
        }

        public String getNativeType() {
            return nativeType;
        }

        /**
         * Matches against the wire name, not the constant name, ignoring case: "SMOOTHSTREAMING"
         * gives SMOOTH_STREAMING, but "SMOOTH_STREAMING" matches nothing. Unknown or null input
         * returns null, so callers must check the result.
         */
        public static TransmissionType fromString(final String transmissionTypeString) {
            for(final TransmissionType t : TransmissionType.values()) {
                if (t.toString().equalsIgnoreCase(transmissionTypeString)) {
                    return t;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return nativeType;
        }
    }

}
