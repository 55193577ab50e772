/*
 * Holds the stored record of one downloaded video: its repository id, queue state and progress,
 * order and license URLs, descriptive texts, languages, resume point and license expiry
 * timestamps. Setters return this, so calls can be chained. An instance is built either empty for
 * a customer or from an asset plus an order-process result. copyNewFieldsToMetadata later applies
 * the non-null fields of a DownloadChangeEvent to the instance that event carries. The license
 * checks compare the stored timestamps with System.currentTimeMillis(), so the -1 default of
 * licenseValidUntilTS never counts as valid.
 */
package de.jallalio.app.android.download;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.download.DownloadVideoQuality;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.download.realm.DownloadChangeEvent;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.app.android.videoorderprocess.MxdResultOrderProcess;
import de.jallalio.app.android.webservices.model.asset.BundleType;
import de.jallalio.core.player.ui.impl.utils.Locales;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Metadata implements RepositoryData, DownloadInformation {

  /**
   * Null until an id is assigned through setId or setRepositoryDataId; hasValidId reports exactly
   * this null check.
   */
  private Long id;
  private boolean isPlayDisabled;
  private DownloadState state;
  private double progress;

  private long addedToQueueTS;

  /**
   * Fixed at construction with no setter, and equals does not compare it, so records of two
   * customers with matching compared fields are equal.
   */
  private final long customerId;

  private long assetId;
  private long orderId;
  private String manifestUrl;
  private String licenseUrl;

  private BundleType bundleType;

  private String coverUrl;
  private String title;
  private String fskRating;
  private String descriptionShort;
  private String descriptionLong;

  /**
   * Stored in seconds; the asset constructor multiplies asset.getDuration() by 60, so 90 becomes
   * 5400.
   */
  private int durationSec;
  private Locale selectedLanguage;
  /**
   * Starts as an empty list rather than null; getLanguageList also swaps a null passed to
   * setLanguageList for a new empty list.
   */
  private List<Locale> languageList; //available languages

  /**
   * -1 means unset; hasLicenseValidationData counts only values above zero.
   */
  private long needsLicenseRefreshBeforeTS;
  /**
   * -1 means unset; hasLicenseValidUntilAfterPlaybackData counts only values above zero, and
   * hasNowValidLicense checks this limit only when one is set.
   */
  private long licenseValidUntilAfterPlaybackTS;
  /**
   * Compared inclusively with System.currentTimeMillis() in hasNowLicenseValidUntil and
   * hasNowValidLicense; the -1 default is always in the past.
   */
  private long licenseValidUntilTS;

  /**
   * May stay null and is exposed as getResumePosition; equals compares it with null-aware
   * equality.
   */
  private Integer resumePositionSecs;
  private Long resumeTimestamp;
  private DownloadVideoQuality mDownloadVideoQuality;

  private String seasonNumber;
  private String episodeTitle;
  private String episodeNumber;
  private long progressBytes;
  private long totalBytes;

  /**
   * Sets the defaults the checks depend on: state ENQUEUED, no progress, playback enabled, and -1
   * for the three license timestamps, so both has...Data checks start false.
   */
  public Metadata(long customerId) {
    this.customerId = customerId;
    isPlayDisabled = false;
    progress = 0;
    state = DownloadState.ENQUEUED;
    needsLicenseRefreshBeforeTS = -1;
    licenseValidUntilAfterPlaybackTS = -1;
    licenseValidUntilTS = -1;
    languageList = new ArrayList<>(0);
  }

  /**
   * Copies the order details (manifest and license URL, order id, resume data, quality, languages)
   * from the order-process result and the texts and duration from the asset.
   */
  @Deprecated
  public Metadata(long customerId, Asset asset, MxdResultOrderProcess orderProcess, String videoCoverUrl) {
    this(customerId);

    setAssetId(asset.getId());
    setManifestUrl(orderProcess.videoUrlLocal);
    setLicenseUrl(orderProcess.licenseUrl);
    setOrderId(orderProcess.orderId);
    setCoverUrl(videoCoverUrl);

    setResumePositionSecs(orderProcess.playbackPosition);
    setResumeTimestamp(orderProcess.resumeTimestamp);

    // Only VideoQuality.HD maps to HD; every other quality becomes SD. A null getQuality() throws
    // NullPointerException here.
    setDownloadVideoQuality(orderProcess.getQuality().equals(VideoQuality.HD) ? DownloadVideoQuality.HD : DownloadVideoQuality.SD);

    setTitle(asset.getTitle());
    setDescriptionShort(asset.getDescriptionShort());
    setDescriptionLong(asset.getDescriptionLong());
    setDurationSec(asset.getDuration() * 60);

    setSelectedLanguage(orderProcess.getLanguage().getLanguageLocale());

    // Without a language list for the chosen quality, the selected language is added to the
    // initially empty list, giving a one-element list.
    if (orderProcess.availableLanguagesForSelectedQuality == null) {
      languageList.add(selectedLanguage);
    } else {
      setLanguageList(Locales.toLocales(orderProcess.availableLanguagesForSelectedQuality));
    }

    setResumePositionSecs(orderProcess.playbackPosition);
    setResumeTimestamp(orderProcess.resumeTimestamp);

    // SVOD is the default and is replaced by EST only when the asset's buy sales properties report
    // green.
    setBundleType(BundleType.SVOD);
    if (asset.getSalesPropertiesContainer().getSalesPropertiesBuy().isGreen()) {
      setBundleType(BundleType.EST);
    }

    // Only Episode assets get episode fields, and isEpisode relies on episodeNumber being
    // non-null; String.valueOf turns e.g. season 2 into "2".
    if (asset instanceof Episode) {
      Episode episode = (Episode) asset;
      setEpisodeNumber(String.valueOf(episode.getEpisodeNumber()));
      setEpisodeTitle(episode.getEpisodeTitle());
      setSeasonNumber(String.valueOf(episode.getSeasonNumber()));
    }
  }

  @Override
  public boolean hasValidId() {
    return id != null;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public RepositoryData setRepositoryDataId(Long repositoryDataId) {
    return setId(repositoryDataId);
  }

  public Metadata setId(long id) {
    this.id = id;
    return this;
  }

  @Override
  public boolean isPlayDisabled() {
    return isPlayDisabled;
  }

  public Metadata setPlayDisabled(boolean isPlayDisabled) {
    this.isPlayDisabled = isPlayDisabled;
    return this;
  }

  @Override
  public DownloadState getState() {
    return state;
  }

  public Metadata setState(DownloadState state) {
    this.state = state;
    return this;
  }

  @Override
  public double getProgress() {
    return progress;
  }

  /**
   * Updates only the fraction; progressBytes and totalBytes keep their previous values.
   */
  public Metadata setProgress(double progress) {
    this.progress = progress;
    return this;
  }

  /**
   * Takes the fraction, the loaded bytes and the total bytes from one Progress, keeping the three
   * fields consistent.
   */
  public Metadata setProgress(Progress progress) {
    this.progress = progress.getProgress();
    progressBytes = progress.getBytesLoaded();
    totalBytes = progress.getTotalBytes();
    return this;
  }

  @Override
  public long getProgressBytes() {
    return progressBytes;
  }

  public Metadata setProgressBytes(long progressBytes) {
    this.progressBytes = progressBytes;
    return this;
  }

  @Override
  public long getTotalBytes() {
    return totalBytes;
  }

  public Metadata setTotalBytes(long totalBytes) {
    this.totalBytes = totalBytes;
    return this;
  }


  public long getAddedToQueueTS() {
    return addedToQueueTS;
  }

  public Metadata setAddedToQueueTS(long addedToQueueTS) {
    this.addedToQueueTS = addedToQueueTS;
    return this;
  }

  public long getCustomerId() {
    return customerId;
  }

  @Override
  public long getAssetId() {
    return assetId;
  }

  public Metadata setAssetId(long assetId) {
    this.assetId = assetId;
    return this;
  }

  @Override
  public String getManifestUrl() {
    return manifestUrl;
  }

  public Metadata setManifestUrl(String manifestUrl) {
    this.manifestUrl = manifestUrl;
    return this;
  }

  @Override
  public String getLicenseUrl() {
    return licenseUrl;
  }

  public Metadata setLicenseUrl(String licenseUrl) {
    this.licenseUrl = licenseUrl;
    return this;
  }

  @Override
  public String getFskRating() {
    return fskRating;
  }

  public Metadata setFskRating(String fskRating) {
    this.fskRating = fskRating;
    return this;
  }

  @Override
  public DownloadVideoQuality getDownloadVideoQuality() {
    return mDownloadVideoQuality;
  }

  public Metadata setDownloadVideoQuality(DownloadVideoQuality downloadVideoQuality) {
    mDownloadVideoQuality = downloadVideoQuality;
    return this;
  }

  public long getOrderId() {
    return orderId;
  }

  public Metadata setOrderId(long orderId) {
    this.orderId = orderId;
    return this;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public Metadata setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
    return this;
  }

  public String getDescriptionLong() {
    return descriptionLong;
  }

  public Metadata setDescriptionLong(String descriptionLong) {
    this.descriptionLong = descriptionLong;
    return this;
  }

  public String getDescriptionShort() {
    return descriptionShort;
  }

  public Metadata setDescriptionShort(String descriptionShort) {
    this.descriptionShort = descriptionShort;
    return this;
  }

  @Override
  public int getDurationSec() {
    return durationSec;
  }

  public Metadata setDurationSec(int durationSec) {
    this.durationSec = durationSec;
    return this;
  }

  @Override
  public String getEpisodeNumber() {
    return episodeNumber;
  }

  public Metadata setEpisodeNumber(String episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

  @Override
  public String getEpisodeTitle() {
    return episodeTitle;
  }

  public Metadata setEpisodeTitle(String episodeTitle) {
    this.episodeTitle = episodeTitle;
    return this;
  }

  @Override
  public Locale getSelectedLanguage() {
    return selectedLanguage;
  }

  public Metadata setSelectedLanguage(Locale selectedLanguage) {
    this.selectedLanguage = selectedLanguage;
    return this;
  }

  @Override
  public List<Locale> getLanguageList() {
    // Replaces a null stored through setLanguageList with an empty list, so callers such as equals
    // can take its size without a null check.
    if (languageList == null) {
      languageList = new ArrayList<>(0);
    }
    return languageList;
  }

  public Metadata setLanguageList(List<Locale> languageList) {
    this.languageList = languageList;
    return this;
  }

  public long getNeedsLicenseRefreshBeforeTS() {
    return needsLicenseRefreshBeforeTS;
  }

  public Metadata setNeedsLicenseRefreshBeforeTS(long needsLicenseRefreshBeforeTS) {
    this.needsLicenseRefreshBeforeTS = needsLicenseRefreshBeforeTS;
    return this;
  }

  @Override
  public long getLicenseValidUntilAfterPlaybackTS() {
    return licenseValidUntilAfterPlaybackTS;
  }

  public Metadata setLicenseValidUntilAfterPlaybackTS(long licenseValidUntilAfterPlaybackTS) {
    this.licenseValidUntilAfterPlaybackTS = licenseValidUntilAfterPlaybackTS;
    return this;
  }

  @Override
  public long getLicenseValidUntilTS() {
    return licenseValidUntilTS;
  }

  public Metadata setLicenseValidUntilTS(long licenseValidUntilTS) {
    this.licenseValidUntilTS = licenseValidUntilTS;
    return this;
  }

  @Override
  public Integer getResumePosition() {
    return resumePositionSecs;
  }

  public Metadata setResumePositionSecs(Integer resumePositionSecs) {
    this.resumePositionSecs = resumePositionSecs;
    return this;
  }

  public Long getResumeTimestamp() {
    return resumeTimestamp;
  }

  public Metadata setResumeTimestamp(Long resumeTimestamp) {
    this.resumeTimestamp = resumeTimestamp;
    return this;
  }

  @Override
  public String getSeasonNumber() {
    return seasonNumber;
  }

  public Metadata setSeasonNumber(String seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public Metadata setTitle(String title) {
    this.title = title;
    return this;
  }

  public Metadata setBundleType(BundleType bundleType) {
    this.bundleType = bundleType;
    return this;
  }

  @Override
  public BundleType getBundleType() {
    return this.bundleType;
  }

  @Override
  public boolean isEpisode() {
    // Decided by episodeNumber alone; the asset constructor fills it only for Episode assets.
    return getEpisodeNumber() != null;
  }

  @Override
  public boolean hasLicenseValidationData() {
    // Only positive values count, so the -1 default reports false.
    return needsLicenseRefreshBeforeTS > 0;
  }

  @Override
  public boolean hasNowLicenseValidUntil() {
    // Inclusive: a timestamp equal to the current millisecond still counts as valid.
    return licenseValidUntilTS >= System.currentTimeMillis();
  }

  @Override
  public boolean hasNowLicenseValidUntilAfterPlayback() {
    return licenseValidUntilAfterPlaybackTS >= System.currentTimeMillis();
  }

  public boolean hasLicenseValidUntilAfterPlaybackData() {
    return licenseValidUntilAfterPlaybackTS > 0;
  }

  /**
   * Needs licenseValidUntilTS not yet passed; the after-playback limit applies only once it is set
   * above zero. Example with now=1000 and validUntil=2000: afterPlayback=-1 gives true,
   * afterPlayback=500 gives false because 500 is before 1000.
   */
  public boolean hasNowValidLicense() {
    long now = System.currentTimeMillis();
    return licenseValidUntilTS >= now &&
      (!hasLicenseValidUntilAfterPlaybackData() || licenseValidUntilAfterPlaybackTS >= now);
  }

  /**
   * Compares id, asset id, both license validity timestamps, title, duration, descriptions,
   * episode fields, resume data and the language list. State, progress, byte counts, URLs,
   * quality, bundle type, customer id, rating, cover, selected language and the refresh timestamp
   * are not compared.
   */
  @Override
  public boolean equals(Object other) {
    // Any argument that is not a Metadata goes to Object.equals, which is an identity check, so
    // the result is false.
    if (!(other instanceof Metadata)) {
      return super.equals(other);
    }

    Metadata that = (Metadata) other;
    if (this == that)
      return true;

    if (!(Utils.equalsRespectingNull(this.id, that.id))
      || this.assetId != that.assetId
      || this.licenseValidUntilTS != that.licenseValidUntilTS
      || this.licenseValidUntilAfterPlaybackTS != that.licenseValidUntilAfterPlaybackTS
      || !Utils.equalsRespectingNull(this.title, that.title)
      || this.durationSec != that.durationSec
      || !Utils.equalsRespectingNull(this.descriptionShort, that.descriptionShort)
      || !Utils.equalsRespectingNull(this.descriptionLong, that.descriptionLong)
      || !Utils.equalsRespectingNull(this.episodeTitle, that.episodeTitle)
      || !Utils.equalsRespectingNull(this.episodeNumber, that.episodeNumber)
      || !Utils.equalsRespectingNull(this.seasonNumber, that.seasonNumber)
      || !Utils.equalsRespectingNull(this.resumePositionSecs, that.resumePositionSecs)
      || !Utils.equalsRespectingNull(this.resumeTimestamp, that.resumeTimestamp)
      ) {
      return false;
    }

    // Sizes are read through getLanguageList, so a null list is first replaced by an empty one and
    // the loop can index both lists directly.
    if (getLanguageList().size() != that.getLanguageList().size())
      return false;

    // Elements are compared by position, so the same locales in a different order make the records
    // unequal.
    for (int i = 0; i < languageList.size(); i++) {
      if (!languageList.get(i).equals(that.languageList.get(i))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Two nulls count as equal, one null against a value counts as unequal, otherwise a.equals(b)
   * decides.
   */
  private static <T> boolean equalsRespectingNull(T a, T b) {
    return (a == null && b == null) || (a != null && b != null && a.equals(b));
  }

  /**
   * Changes and returns the Metadata held by the event, not a copy. Each value is applied only
   * when the event carries it, that is when it is non-null, so absent fields keep their current
   * values.
   */
  public static Metadata copyNewFieldsToMetadata(DownloadChangeEvent downloadChangeEvent) {
    Metadata metadata = downloadChangeEvent.getMetadata();

    if (downloadChangeEvent.getNewState() != null) {
      metadata.setState(downloadChangeEvent.getNewState());
    }

    Progress newProgress = downloadChangeEvent.getNewProgress();
    if (newProgress != null) {
      // The double overload plus the two byte setters set the same three fields that
      // setProgress(Progress) would.
      metadata
        .setProgress(newProgress.getProgress())
        .setProgressBytes(newProgress.getBytesLoaded())
        .setTotalBytes(newProgress.getTotalBytes());
    }

    Long newNeedsLicenseRefreshBeforeTS = downloadChangeEvent.getNewNeedsLicenseRefreshBeforeTS();
    if (newNeedsLicenseRefreshBeforeTS != null) {
      metadata.setNeedsLicenseRefreshBeforeTS(newNeedsLicenseRefreshBeforeTS);
    }

    Long newLicenseValidUntilTS = downloadChangeEvent.getNewLicenseValidUntilTS();
    if (newLicenseValidUntilTS != null) {
      metadata.setLicenseValidUntilTS(newLicenseValidUntilTS);
    }

    Long newLicenseValidUntilAfterPlaybackTS = downloadChangeEvent.getNewLicenseValidUntilAfterPlaybackTS();
    if (newLicenseValidUntilAfterPlaybackTS != null) {
      metadata.setLicenseValidUntilAfterPlaybackTS(newLicenseValidUntilAfterPlaybackTS);
    }

    return metadata;
  }
}
