/*
 * Converts between the stored RealmMetadata record and the Metadata model in both directions, and
 * also converts result lists and language lists. On the way into storage, richer types are
 * flattened: DownloadState to its ordinal, DownloadVideoQuality to its number, BundleType to its
 * string and Locale to its language code. Absent values become markers, "" for text and -1 for the
 * resume fields. Reading applies the inverse of each step, so each write helper and its read
 * helper must change together.
 */
package de.jallalio.app.android.download.realm;

import de.jallalio.app.android.domain.model.download.DownloadVideoQuality;
import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.webservices.model.asset.BundleType;

import io.realm.ag;
import io.realm.aq;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealmMetadataMapper {

    /**
     * Returns null for a null record; otherwise it passes the customerId to the constructor and
     * chains setters. The text fields must be non-null because toNullable calls equals on them,
     * which the write path ensures with fromNullable. selectedLanguage and languageList must be
     * set, because their transforms read them without null checks. Example: a stored state of 2
     * reads as values()[2], and a stored resumePositionSecs of -1 becomes a null Integer.
     */
    public static Metadata transform(RealmMetadata rMetadata) {
        if (rMetadata == null) {
            return null;
        }

        return new Metadata(rMetadata.getCustomerId())
                .setId(rMetadata.getId())
                .setPlayDisabled(rMetadata.isPlayDisabled())
                .setState(DownloadState.values()[rMetadata.getState()])
                .setProgress(rMetadata.getProgress())
                .setProgressBytes(rMetadata.getProgressBytes())
                .setTotalBytes(rMetadata.getTotalBytes())
                .setAddedToQueueTS(rMetadata.getAddedTS())
                .setAssetId(rMetadata.getAssetId())
                .setOrderId(rMetadata.getOrderId())
                .setCoverUrl(rMetadata.getCoverUrl())
                .setLicenseUrl(rMetadata.getLicenseUrl())
                .setManifestUrl(rMetadata.getManifestUrl())
                .setDownloadVideoQuality(DownloadVideoQuality.fromNumVal(rMetadata.getVideoQuality()))
                .setTitle(toNullable(rMetadata.getTitle()))
                .setDescriptionLong(toNullable(rMetadata.getDescriptionLong()))
                .setDescriptionShort(toNullable(rMetadata.getDescriptionShort()))
                .setDurationSec(rMetadata.getDurationSec())
                .setFskRating(rMetadata.getFskRating())
                .setSeasonNumber(toNullable(rMetadata.getSeasonNumber()))
                .setEpisodeNumber(toNullable(rMetadata.getEpisodeNumber()))
                .setEpisodeTitle(toNullable(rMetadata.getEpisodeTitle()))
                .setSelectedLanguage(transform(rMetadata.getSelectedLanguage()))
                .setLanguageList(transform(rMetadata.getLanguageList()))
                .setNeedsLicenseRefreshBeforeTS(rMetadata.getNeedsLicenseRefreshBeforeTS())
                .setLicenseValidUntilAfterPlaybackTS(rMetadata.getLicenseValidUntilAfterPlaybackTS())
                .setLicenseValidUntilTS(rMetadata.getLicenseValidUntilTS())
                .setResumePositionSecs(toNullable(rMetadata.getResumePositionSecs()))
                .setResumeTimestamp(toNullable(rMetadata.getResumeTimestamp()))
                .setBundleType(BundleType.getByName(rMetadata.getBundleType()));
    }

    /**
     * metadata and its state, video quality, bundle type, selected language and language list must
     * all be non-null, since a method is called on each. A null resume position is stored as -1.
     */
    public static RealmMetadata transform(Metadata metadata, long customerId) {
        RealmMetadata realmMetadata = new RealmMetadata();
        realmMetadata.setId(metadata.getId());
        realmMetadata.setPlayDisabled(metadata.isPlayDisabled());
        realmMetadata.setState(metadata.getState().ordinal());
        realmMetadata.setAddedTS(metadata.getAddedToQueueTS());
        realmMetadata.setProgress(metadata.getProgress());
        realmMetadata.setProgressBytes(metadata.getProgressBytes());
        realmMetadata.setTotalBytes(metadata.getTotalBytes());
        realmMetadata.setManifestUrl(metadata.getManifestUrl());
        realmMetadata.setOrderId(metadata.getOrderId());
        realmMetadata.setCoverUrl(metadata.getCoverUrl());
        realmMetadata.setLicenseUrl(metadata.getLicenseUrl());
        realmMetadata.setVideoQuality(metadata.getDownloadVideoQuality().getNumVal());
        // Taken from the argument rather than from metadata.
        realmMetadata.setCustomerId(customerId);
        realmMetadata.setAssetId(metadata.getAssetId());
        realmMetadata.setTitle(fromNullable(metadata.getTitle()));
        realmMetadata.setDescriptionLong(fromNullable(metadata.getDescriptionLong()));
        realmMetadata.setDescriptionShort(fromNullable(metadata.getDescriptionShort()));
        realmMetadata.setDurationSec(metadata.getDurationSec());
        realmMetadata.setFskRating(metadata.getFskRating());
        realmMetadata.setSeasonNumber(fromNullable(metadata.getSeasonNumber()));
        realmMetadata.setEpisodeNumber(fromNullable(metadata.getEpisodeNumber()));
        realmMetadata.setEpisodeTitle(fromNullable(metadata.getEpisodeTitle()));
        realmMetadata.setSelectedLanguage(transform(metadata.getSelectedLanguage()));
        realmMetadata.setLanguageList(transform(metadata.getLanguageList()));
        realmMetadata.setNeedsLicenseRefreshBeforeTS(metadata.getNeedsLicenseRefreshBeforeTS());
        realmMetadata.setLicenseValidUntilAfterPlaybackTS(metadata.getLicenseValidUntilAfterPlaybackTS());
        realmMetadata.setLicenseValidUntilTS(metadata.getLicenseValidUntilTS());
        // Overload resolution picks fromNullable(Integer) here and fromNullable(Long) on the next
        // line.
        realmMetadata.setResumePositionSecs(fromNullable(metadata.getResumePosition()));
        realmMetadata.setResumeTimestamp(fromNullable(metadata.getResumeTimestamp()));
        realmMetadata.setBundleType(metadata.getBundleType().getStringVal());

        return realmMetadata;
    }

    /**
     * Keeps the iteration order of the results and converts each element through
     * transform(RealmMetadata).
     */
    public static List<Metadata> transform(aq<RealmMetadata> realmResults) {
        List<Metadata> metadataList = new ArrayList<>(realmResults.size());

        for (RealmMetadata rMetadata : realmResults) {
            metadataList.add(transform(rMetadata));
        }

        return metadataList;
    }

    public static List<Locale> transform(ag<RealmLanguage> rLanguageList) {
        List<Locale> locales = new ArrayList<>(rLanguageList.size());

        for (RealmLanguage rLanguage : rLanguageList) {
            locales.add(transform(rLanguage));
        }

        return locales;
    }

    /**
     * Builds a fresh list in the same order as the input; a null input throws when iterated.
     */
    public static ag<RealmLanguage> transform(List<Locale> languageList) {
        ag<RealmLanguage> rLanguageRealmList = new ag<>();
        for (Locale language : languageList) {
            rLanguageRealmList.add(transform(language));
        }

        return rLanguageRealmList;
    }

    /**
     * Uses the single-argument Locale constructor, so the result has no region or script; the tag
     * "de" gives a language-only Locale.
     */
    public static Locale transform(RealmLanguage realmLanguage) {
        String languageTag = realmLanguage.getLanguageTag();
        return new Locale(languageTag);
    }

    /**
     * Only getLanguage() is stored: Locale("de", "DE") becomes "de", and the region is lost.
     */
    public static RealmLanguage transform(Locale locale) {
        RealmLanguage realmLanguage = new RealmLanguage();
        realmLanguage.setLanguageTag(locale.getLanguage());
        return realmLanguage;
    }

    /**
     * Turns "" into null and returns any other string unchanged; a null argument throws
     * NullPointerException.
     */
    private static String toNullable(String str) {
        return str.equals("") ? null : str;
    }

    /**
     * A null Long becomes -1; 1500 stays 1500.
     */
    private static long fromNullable(Long l) {
        return l == null ? -1 : l;
    }

    /**
     * The inverse of fromNullable(Long): -1 becomes null and any other value is boxed.
     */
    private static Long toNullable(long l) {
        return l == -1 ? null : l;
    }

    private static int fromNullable(Integer i) {
        return i == null ? -1 : i;
    }

    private static Integer toNullable(int i) {
        return i == -1 ? null : i;
    }

    /**
     * A null string becomes "", so stored text fields never hold null.
     */
    private static String fromNullable(String str) {
        return str == null ? "" : str;
    }
}
