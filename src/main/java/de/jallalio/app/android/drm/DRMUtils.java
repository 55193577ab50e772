/*
 * Static helpers that estimate a download's byte size, pick a quality level by fixed index, and
 * choose and set an audio track on DRM content.
 */
package de.jallalio.app.android.drm;

import com.obmelia.drmagent.v2.DRMContent;

import de.jallalio.app.android.utils.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DRMUtils {

    /**
     * Adds a fixed 160000 audio bit rate, scales by duration and 5 % overhead, then divides by 8.
     * For example, 60 s at 840000 gives 1000000 × 60 × 1.05 / 8 = 7875000 bytes.
     */
    public static long getVideoSizeInByte(final int
                                                  inDurationInSeconds, final int inVideoBitrate) {
        // multiply with 1,05 to add 5 % overhead
        final int audioBitrate = 160000;
        return (long)
                (((audioBitrate + inVideoBitrate) * (long) inDurationInSeconds * 1.05) / 8);
    }

    /**
     * Takes index 6 when exactly seven levels are selected and index 3 otherwise, so at least four
     * levels must be present.
     */
    static DRMContent.VideoQualityLevel selectVideoQualityLevel(final DRMContent inDrmContent) {
        final List<DRMContent.VideoQualityLevel> videoQualityLevels = inDrmContent.getSelectedVideoQualityLevels();

        final DRMContent.VideoQualityLevel videoQualityLevel;
        if (videoQualityLevels.size() == 7) {
            videoQualityLevel = videoQualityLevels.get(6);
        } else {
            videoQualityLevel = videoQualityLevels.get(3);
        }

        return videoQualityLevel;
    }

    /**
     * An exact match for the requested language is set at once. Otherwise the last track that is
     * not German is set. The returned list holds the set track, or is empty if all tracks are
     * German.
     */
    public static List<DRMContent.AudioTrack> setAudioTrack(DRMContent drmContent, Language inLocaleLanguage) {

        List<DRMContent.AudioTrack> audioTrackList = new ArrayList<>();

        boolean languageSelected = false;
        DRMContent.AudioTrack audioTrackSelected = null;

        final Language germanLanguageCode = new Language(Locale.GERMAN);

        for (final DRMContent.AudioTrack audioTrack : drmContent.getAudioTracks()) {

            final Language audioLanguageCode = new Language(audioTrack.mLanguage);

            if (inLocaleLanguage.equals(audioLanguageCode)) { // preferred language exist
                drmContent.setAudioTrack(audioTrack);
                audioTrackList.add(audioTrack);
                languageSelected = true;
                break;
            } else if (!germanLanguageCode.equals(audioLanguageCode)) {
                audioTrackSelected = audioTrack; // save a different language
            }
        }

        if (!languageSelected && (audioTrackSelected != null)) { // preferred language does not exist
            drmContent.setAudioTrack(audioTrackSelected);
            audioTrackList.add(audioTrackSelected);
        }

        return audioTrackList;
    }
}
