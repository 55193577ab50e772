/*
 * Holds one stored download record: its progress and state, the manifest, license and cover URLs,
 * license time stamps, resume point, display text and languages. Every public getter and setter
 * goes through a matching realmGet$ or realmSet$ method rather than touching a field, and those
 * methods read or write the private field. A subclass that overrides the realmGet$/realmSet$
 * methods therefore takes over the values behind all the public accessors. RealmMetadataMapper
 * fills these records from Metadata and reads them back, and it decides how the int, string and
 * time stamp fields are encoded.
 */
package de.jallalio.app.android.download.realm;

import io.realm.ag;
import io.realm.ai;
import io.realm.am;
import io.realm.internal.l;

/**
 * A newly constructed instance holds zeros, false and nulls until its setters are called, so
 * selectedLanguage and languageList stay null unless set.
 */
public class RealmMetadata extends am implements ai {
    /**
     * Copied unchanged from Metadata.getId() by the mapper; nothing here assigns or checks it.
     */
    private long id;
    /**
     * Maps to Metadata's addedToQueueTS in the mapper, so the name differs between the two types.
     */
    private long addedTS;
    private boolean isPlayDisabled;
    /**
     * A DownloadState ordinal, written with ordinal() and read back with
     * DownloadState.values()[state]. Reordering or inserting DownloadState constants changes what
     * the stored numbers mean, and a number past the last constant throws
     * ArrayIndexOutOfBoundsException on read.
     */
    private int state;
    /**
     * Stored exactly as Metadata supplies it; neither this class nor the mapper checks its range
     * or derives it from progressBytes and totalBytes.
     */
    private double progress;
    private long progressBytes;
    private long totalBytes;
    /**
     * The URL strings are copied both ways unchanged, so null stays null, unlike the display
     * strings further down.
     */
    private String manifestUrl;
    private long orderId;
    private String coverUrl;
    private String licenseUrl;
    /**
     * Holds DownloadVideoQuality.getNumVal() and is turned back with
     * DownloadVideoQuality.fromNumVal, so the stored int has meaning only through that pair.
     */
    private int videoQuality;
    /**
     * Comes from the mapper's separate customerId argument, not from Metadata, and is passed to
     * the Metadata constructor on read.
     */
    private long customerId;
    private long assetId;
    /**
     * The mapper writes this field and descriptionLong, descriptionShort, seasonNumber,
     * episodeNumber and episodeTitle with null stored as "" and reads "" back as null. So an empty
     * title cannot be told apart from a missing one, and these fields are expected never to hold
     * null.
     */
    private String title;
    private String descriptionLong;
    private String descriptionShort;
    private int durationSec;
    /**
     * Copied both ways without the ""/null translation that the neighbouring text fields get.
     */
    private String fskRating;
    private String seasonNumber;
    private String episodeNumber;
    private String episodeTitle;
    /**
     * Built from Locale.getLanguage() and read back with new Locale(tag), so only the language
     * part of a Locale survives storage.
     */
    private RealmLanguage selectedLanguage;
    /**
     * Converted element by element in list order by the mapper, with the same language-only rule
     * as selectedLanguage.
     */
    private ag<RealmLanguage> languageList;
    /**
     * The three license time stamps are copied both ways unchanged; neither this class nor the
     * mapper compares them with the clock or with each other.
     */
    private long needsLicenseRefreshBeforeTS;
    private long licenseValidUntilAfterPlaybackTS;
    private long licenseValidUntilTS;
    /**
     * -1 marks "no resume point": the mapper stores a null Integer as -1 and turns -1 back into
     * null, so a real position of -1 would read back as null.
     */
    private int resumePositionSecs;
    /**
     * Uses the same -1 marker as resumePositionSecs, but through Long on the Metadata side.
     */
    private long resumeTimestamp;
    /**
     * Holds BundleType.getStringVal(), which is resolved again with BundleType.getByName on read.
     */
    private String bundleType;

    /**
     * The instanceof check lets plain instances skip the call, while instances that are also l get
     * it at construction.
     */
    public RealmMetadata() {
        // managed proxies need their Realm context injected
        if (this instanceof l) {
            ((l) this).c();
        }
    }

    /**
     * Every field has a constant that spells its name exactly, so renaming a field needs the
     * matching string changed too. RESUME_POSITION is the one constant whose own name differs from
     * its field's (resumePositionSecs).
     */
    public static final String ID = "id";
    public static final String ADDED_TS = "addedTS";
    public static final String IS_PLAY_DISABLED = "isPlayDisabled";
    public static final String STATE = "state";
    public static final String PROGRESS = "progress";
    public static final String PROGRESS_BYTES = "progressBytes";
    public static final String TOTAL_BYTES = "totalBytes";
    public static final String MANIFEST_URL = "manifestUrl";
    public static final String LICENSE_URL = "licenseUrl";
    public static final String VIDEO_QUALITY = "videoQuality";
    public static final String TITLE = "title";
    public static final String DESCRIPTION_LONG = "descriptionLong";
    public static final String DESCRIPTION_SHORT = "descriptionShort";
    public static final String DURATION_SEC = "durationSec";
    public static final String FSK_RATING = "fskRating";
    public static final String SEASON_NUMBER = "seasonNumber";
    public static final String EPISODE_NUMBER = "episodeNumber";
    public static final String EPISODE_TITLE = "episodeTitle";
    public static final String SELECTED_LANGUAGE = "selectedLanguage";
    public static final String LANGUAGE_LIST = "languageList";
    public static final String NEEDS_LICENSE_REFRESH_BEFORE_TS = "needsLicenseRefreshBeforeTS";
    public static final String LICENSE_VALID_UNTIL_AFTER_PLAYBACK_TS = "licenseValidUntilAfterPlaybackTS";
    public static final String LICENSE_VALID_UNTIL_TS = "licenseValidUntilTS";
    public static final String RESUME_POSITION = "resumePositionSecs";
    public static final String RESUME_TIMESTAMP = "resumeTimestamp";
    public static final String ASSET_ID = "assetId";
    public static final String BUNDLE_TYPE = "bundleType";
    public static final String COVER_URL = "coverUrl";
    public static final String ORDER_ID = "orderId";
    public static final String CUSTOMER_ID = "customerId";

    /**
     * Like every public accessor here, this delegates to realmGet$/realmSet$ so that an override
     * of those methods takes effect. Reading or writing the field directly would bypass that
     * override.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getAddedTS() {
        return realmGet$addedTS();
    }

    public void setAddedTS(long addedTS) {
        realmSet$addedTS(addedTS);
    }

    /**
     * The getter keeps the "is" prefix and the setter drops it, while both realm accessors keep
     * the full field name isPlayDisabled.
     */
    public boolean isPlayDisabled() {
        return realmGet$isPlayDisabled();
    }

    public void setPlayDisabled(boolean playDisabled) {
        realmSet$isPlayDisabled(playDisabled);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public double getProgress() {
        return realmGet$progress();
    }

    public void setProgress(double progress) {
        realmSet$progress(progress);
    }

    public long getProgressBytes() {
        return realmGet$progressBytes();
    }

    public void setProgressBytes(long progressBytes) {
        realmSet$progressBytes(progressBytes);
    }

    public long getTotalBytes() {
        return realmGet$totalBytes();
    }

    public void setTotalBytes(long totalBytes) {
        realmSet$totalBytes(totalBytes);
    }

    public long getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(long customerId) {
        realmSet$customerId(customerId);
    }

    public long getAssetId() {
        return realmGet$assetId();
    }

    public void setAssetId(long assetId) {
        realmSet$assetId(assetId);
    }

    public String getManifestUrl() {
        return realmGet$manifestUrl();
    }

    public void setManifestUrl(String manifestUrl) {
        realmSet$manifestUrl(manifestUrl);
    }

    public String getLicenseUrl() {
        return realmGet$licenseUrl();
    }

    public void setLicenseUrl(String licenseUrl) {
        realmSet$licenseUrl(licenseUrl);
    }

    public int getVideoQuality() {
        return realmGet$videoQuality();
    }

    public void setVideoQuality(int videoQuality) {
        realmSet$videoQuality(videoQuality);
    }

    public long getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(long orderId) {
        realmSet$orderId(orderId);
    }

    public String getCoverUrl() {
        return realmGet$coverUrl();
    }

    public void setCoverUrl(String coverUrl) {
        realmSet$coverUrl(coverUrl);
    }

    public String getDescriptionLong() {
        return realmGet$descriptionLong();
    }

    public void setDescriptionLong(String descriptionLong) {
        realmSet$descriptionLong(descriptionLong);
    }

    public String getDescriptionShort() {
        return realmGet$descriptionShort();
    }

    public void setDescriptionShort(String descriptionShort) {
        realmSet$descriptionShort(descriptionShort);
    }

    public int getDurationSec() {
        return realmGet$durationSec();
    }

    public void setDurationSec(int durationSec) {
        realmSet$durationSec(durationSec);
    }

    public String getFskRating() {
        return realmGet$fskRating();
    }

    public void setFskRating(String fskRating) {
        realmSet$fskRating(fskRating);
    }

    public String getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public void setEpisodeNumber(String episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public String getEpisodeTitle() {
        return realmGet$episodeTitle();
    }

    public void setEpisodeTitle(String episodeTitle) {
        realmSet$episodeTitle(episodeTitle);
    }

    public RealmLanguage getSelectedLanguage() {
        return realmGet$selectedLanguage();
    }

    public void setSelectedLanguage(RealmLanguage selectedLanguage) {
        realmSet$selectedLanguage(selectedLanguage);
    }

    /**
     * On a plain instance this returns the stored list object itself, not a copy, so changes made
     * through it change this record.
     */
    public ag<RealmLanguage> getLanguageList() {
        return realmGet$languageList();
    }

    /**
     * Stores the given reference as is; null is accepted here, but the mapper iterates the list
     * without a null check.
     */
    public void setLanguageList(ag<RealmLanguage> languageList) {
        realmSet$languageList(languageList);
    }

    public long getNeedsLicenseRefreshBeforeTS() {
        return realmGet$needsLicenseRefreshBeforeTS();
    }

    public void setNeedsLicenseRefreshBeforeTS(long needsLicenseRefreshBeforeTS) {
        realmSet$needsLicenseRefreshBeforeTS(needsLicenseRefreshBeforeTS);
    }

    public long getLicenseValidUntilAfterPlaybackTS() {
        return realmGet$licenseValidUntilAfterPlaybackTS();
    }

    public void setLicenseValidUntilAfterPlaybackTS(long licenseValidUntilAfterPlaybackTS) {
        realmSet$licenseValidUntilAfterPlaybackTS(licenseValidUntilAfterPlaybackTS);
    }

    public long getLicenseValidUntilTS() {
        return realmGet$licenseValidUntilTS();
    }

    public void setLicenseValidUntilTS(long licenseValidUntilTS) {
        realmSet$licenseValidUntilTS(licenseValidUntilTS);
    }

    /**
     * Returns -1 when the mapper stored a null resume position.
     */
    public int getResumePositionSecs() {
        return realmGet$resumePositionSecs();
    }

    public void setResumePositionSecs(int resumePositionSecs) {
        realmSet$resumePositionSecs(resumePositionSecs);
    }

    public long getResumeTimestamp() {
        return realmGet$resumeTimestamp();
    }

    public void setResumeTimestamp(long resumeTimestamp) {
        realmSet$resumeTimestamp(resumeTimestamp);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public void setSeasonNumber(String seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public String getBundleType() {
        return realmGet$bundleType();
    }

    public void setBundleType(String bundleType) {
        realmSet$bundleType(bundleType);
    }

    // Field accessors, overridden by the managed Realm proxy
    @Override
    public long realmGet$addedTS() {
        return addedTS;
    }

    @Override
    public long realmGet$assetId() {
        return assetId;
    }

    @Override
    public String realmGet$bundleType() {
        return bundleType;
    }

    @Override
    public String realmGet$coverUrl() {
        return coverUrl;
    }

    @Override
    public long realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$descriptionLong() {
        return descriptionLong;
    }

    @Override
    public String realmGet$descriptionShort() {
        return descriptionShort;
    }

    @Override
    public int realmGet$durationSec() {
        return durationSec;
    }

    @Override
    public String realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public String realmGet$episodeTitle() {
        return episodeTitle;
    }

    @Override
    public String realmGet$fskRating() {
        return fskRating;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isPlayDisabled() {
        return isPlayDisabled;
    }

    /**
     * Declared with the raw ag type, so getLanguageList hands it out as ag<RealmLanguage> through
     * an unchecked conversion.
     */
    @Override
    public ag realmGet$languageList() {
        return languageList;
    }

    @Override
    public String realmGet$licenseUrl() {
        return licenseUrl;
    }

    @Override
    public long realmGet$licenseValidUntilAfterPlaybackTS() {
        return licenseValidUntilAfterPlaybackTS;
    }

    @Override
    public long realmGet$licenseValidUntilTS() {
        return licenseValidUntilTS;
    }

    @Override
    public String realmGet$manifestUrl() {
        return manifestUrl;
    }

    @Override
    public long realmGet$needsLicenseRefreshBeforeTS() {
        return needsLicenseRefreshBeforeTS;
    }

    @Override
    public long realmGet$orderId() {
        return orderId;
    }

    @Override
    public double realmGet$progress() {
        return progress;
    }

    @Override
    public long realmGet$progressBytes() {
        return progressBytes;
    }

    @Override
    public int realmGet$resumePositionSecs() {
        return resumePositionSecs;
    }

    @Override
    public long realmGet$resumeTimestamp() {
        return resumeTimestamp;
    }

    @Override
    public String realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public RealmLanguage realmGet$selectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$totalBytes() {
        return totalBytes;
    }

    @Override
    public int realmGet$videoQuality() {
        return videoQuality;
    }

    /**
     * The realmSet$ methods only assign and none validates its value; ranges such as the -1
     * markers and the state ordinals are kept only by the mapper.
     */
    @Override
    public void realmSet$addedTS(long addedTS) {
        this.addedTS = addedTS;
    }

    @Override
    public void realmSet$assetId(long assetId) {
        this.assetId = assetId;
    }

    @Override
    public void realmSet$bundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    @Override
    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void realmSet$customerId(long customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$descriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    @Override
    public void realmSet$descriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    @Override
    public void realmSet$durationSec(int durationSec) {
        this.durationSec = durationSec;
    }

    @Override
    public void realmSet$episodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public void realmSet$episodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    @Override
    public void realmSet$fskRating(String fskRating) {
        this.fskRating = fskRating;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isPlayDisabled(boolean isPlayDisabled) {
        this.isPlayDisabled = isPlayDisabled;
    }

    /**
     * Takes the raw type, so the element type is enforced only by the generic setLanguageList that
     * calls it.
     */
    public void realmSet$languageList(ag languageList) {
        this.languageList = languageList;
    }

    @Override
    public void realmSet$licenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    @Override
    public void realmSet$licenseValidUntilAfterPlaybackTS(long licenseValidUntilAfterPlaybackTS) {
        this.licenseValidUntilAfterPlaybackTS = licenseValidUntilAfterPlaybackTS;
    }

    @Override
    public void realmSet$licenseValidUntilTS(long licenseValidUntilTS) {
        this.licenseValidUntilTS = licenseValidUntilTS;
    }

    @Override
    public void realmSet$manifestUrl(String manifestUrl) {
        this.manifestUrl = manifestUrl;
    }

    @Override
    public void realmSet$needsLicenseRefreshBeforeTS(long needsLicenseRefreshBeforeTS) {
        this.needsLicenseRefreshBeforeTS = needsLicenseRefreshBeforeTS;
    }

    @Override
    public void realmSet$orderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$progress(double progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$progressBytes(long progressBytes) {
        this.progressBytes = progressBytes;
    }

    @Override
    public void realmSet$resumePositionSecs(int resumePositionSecs) {
        this.resumePositionSecs = resumePositionSecs;
    }

    @Override
    public void realmSet$resumeTimestamp(long resumeTimestamp) {
        this.resumeTimestamp = resumeTimestamp;
    }

    @Override
    public void realmSet$seasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public void realmSet$selectedLanguage(RealmLanguage selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @Override
    public void realmSet$videoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }
}
