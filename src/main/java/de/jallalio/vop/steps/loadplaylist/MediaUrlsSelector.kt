package de.jallalio.vop.steps.loadplaylist

import de.jallalio.app.android.domain.model.playlist.PlaylistItem
import de.jallalio.app.android.domain.model.playlist.PlaylistVisitor
import de.jallalio.app.android.domain.model.playlist.StreamingVideoFormat
import de.jallalio.app.android.domain.model.playlist.VideoProfile
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.app.android.domain.model.request.VideoTransmissionType

/**
 * Visits a Playlist and selects the preferred [StreamingVideoFormat].
 *
 * 1) Filter on [VideoTransmissionType] by the given param [filterVideoTransmissionType].
 *
 * 2) Filter on [VideoQuality] by the given param [filterVideoQuality]
 *
 * 3) Choose language by:
 * 3.1) Multi language (mu), or
 * 3.2) [filterDefaultLanguage]
 *
 */
class MediaUrlsSelector(private val filterVideoTransmissionType: VideoTransmissionType,
                        private val filterVideoQuality: VideoQuality,
                        private val filterDefaultLanguage: String) : PlaylistVisitor {

    companion object {
        private const val LANG_MULTI_LANGUAGE = "mu"
        /**
         * A code matches only when it is wrapped in pipes: "|de|" matches "x|de|y" but not "x|de".
         */
        private fun containsLanguage(videoFormat: StreamingVideoFormat, langIso2: String): Boolean {
            return videoFormat.formatType.contains("|$langIso2|")
        }
    }

    /**
     * This is kept across all items and profiles, so the whole playlist competes for one result.
     */
    private var candidateVideoFormat: StreamingVideoFormat? = null
    private var currentVideoProfile: VideoProfile? = null

    override fun visit(playlistItem: PlaylistItem) {
        // reset to null, each PlaylistItem holds different VideoProfiles.
        currentVideoProfile = null
    }

    /**
     * Formats under a profile with another transmission type are skipped until a matching profile
     * is visited.
     */
    override fun visit(videoProfile: VideoProfile) {
        if (filterVideoTransmissionType != videoProfile.transmissionType) {
            // wrong transmission type
            currentVideoProfile = null
            return
        }
        currentVideoProfile = videoProfile
    }

    override fun visit(videoFormat: StreamingVideoFormat) {
        if (currentVideoProfile == null || filterVideoQuality != videoFormat.quality) {
            // not matching VideoQuality or no VideoProfile with requested TransmissionType
            return
        }

        // The first matching format is taken whatever its language, so a result exists even
        // without "mu" or the default language.
        if (candidateVideoFormat == null) {
            candidateVideoFormat = videoFormat
            return
        }

        when {
            // The priority is multi language, then the default language, then the first one seen;
            // among equals the earlier format stays.
            containsLanguage(candidateVideoFormat!!, LANG_MULTI_LANGUAGE) -> {
                /* don't override MultiLanguage candidate */
            }
            containsLanguage(videoFormat, LANG_MULTI_LANGUAGE) -> {
                /* MultiLanguage candidates have highest importance. */
                candidateVideoFormat = videoFormat
            }
            containsLanguage(candidateVideoFormat!!, filterDefaultLanguage) -> {
                /* don't override default language candidate, because it's already the preferred language */
            }
            containsLanguage(videoFormat, filterDefaultLanguage) -> {
                candidateVideoFormat = videoFormat
            }
        }
    }

    /**
     * @return the media URLs of the selected video format for the given params (TransmissionType, VideoQuality, Language)
     * @throws IllegalStateException if no VideoFormat found or it contains no URLs
     */
    fun getMediaUrls(): MediaUrls {
        // The local copy lets the null check smart-cast the mutable property.
        val videoFormat = candidateVideoFormat
        if (videoFormat == null) {
            throw IllegalStateException("Could not find URL's for transmission type: $filterVideoTransmissionType")
        }

        if(videoFormat.urls != null && !videoFormat.urls.isEmpty()) {
            // Only the first URL is used, and any others are ignored.
            val cdnUrl = videoFormat.urls.get(0)
            return MediaUrls(videoUrl = cdnUrl.videoUrl, licenseUrl = videoFormat.licenseUrl)
        } else {
            throw IllegalStateException("VideoFormat contains no URLs for format type ${videoFormat.formatType}")
        }
    }
}
