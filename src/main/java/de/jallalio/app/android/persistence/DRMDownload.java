package de.jallalio.app.android.persistence;

import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.Utils;

import java.util.Date;

public class DRMDownload
{
    /**
     * Primary key; the no-argument constructor leaves it null.
     */
    private Long id;
    private VideoFormat videoFormat;
    private DRMFormat drmFormat;
    
    private Integer customerId;
    
    private Integer assetId;
    
    private Integer videoVersionId;
    
    private Integer orderId;
    
    private String videoUrl;
    
    private String licenseUrl;
    
    private String downloadId;
    
    /**
     * Boxed, so it stays null until set, and isDownloadComplete then returns null.
     */
    private Boolean downloadComplete;
    
    private Date licenseValidDate;
    private Date licenseValidAfterPlayback;
    
    private Integer videoQuality;
    
    private String imageUrl;
    
    private String title;

    private String episodeInformation;
    
    private String countries;
    
    private Integer year;
    
    private Integer duration;
    
    private Language language;

    private Integer markingId;
    
    private String version;
    
    /**
     * Integer flag rather than a boolean; isDownloadPlanned counts only the exact value 1 as
     * planned.
     */
    private Integer downloadPlanned;

    /***
     * Inner video position
     */
    private Integer resumePosition;

    /**
     * Boxed here, but its setter takes a primitive long, so once set through the setter it cannot
     * be cleared back to null.
     */
    private Long resumeTimestamp;

    private BundleType bundleType;

    /**
     * Leaves every field null, including both formats, unlike the id constructor.
     */
    public DRMDownload()
    {
    }

    /**
     * A record created from only an id still gets NORMAL video and PLAYREADY DRM.
     */
    public DRMDownload(Long id)
    {
        this.id = id;
        videoFormat = VideoFormat.NORMAL;
        drmFormat = DRMFormat.PLAYREADY;
    }

    public DRMDownload(Long id, Integer customerId, Integer assetId, Integer videoVersionId,
            Integer orderId, String videoUrl, String licenseUrl, String downloadId,
            Boolean downloadComplete, Date licenseValidDate, Date licenseValidAfterPlayback,
            Integer videoQuality, String imageUrl, String title, String episodeInformation,
            String countries, Integer year, Integer duration, String language, Integer markingId,
            String version, Integer downloadPlanned, VideoFormat videoFormat, DRMFormat drmFormat,
            Integer resumePosition, Long resumeTimestamp, BundleType bundleType)
    {
        // Chaining sets the format defaults first, but the assignments further down replace them,
        // so null format arguments end up as null rather than as the defaults.
        this(id);
        this.customerId = customerId;
        this.assetId = assetId;
        this.videoVersionId = videoVersionId;
        this.orderId = orderId;
        this.videoUrl = videoUrl;
        this.licenseUrl = licenseUrl;
        this.downloadId = downloadId;
        this.downloadComplete = downloadComplete;
        this.licenseValidDate = licenseValidDate;
        this.licenseValidAfterPlayback = licenseValidAfterPlayback;
        this.videoQuality = videoQuality;
        this.imageUrl = imageUrl;
        this.title = title;
        this.episodeInformation = episodeInformation;
        this.countries = countries;
        this.year = year;
        this.duration = duration;
        // The language arrives as a string and is always wrapped in a new Language, even when that
        // string is null.
        this.language = new Language(language);
        this.markingId = markingId;
        this.version = version;
        this.downloadPlanned = downloadPlanned;
        this.videoFormat = videoFormat;
        this.drmFormat = drmFormat;
        this.resumePosition = resumePosition;
        this.resumeTimestamp = resumeTimestamp;
        this.bundleType = bundleType;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Integer getCustomerId()
    {
        return customerId;
    }

    public void setCustomerId(Integer customerId)
    {
        this.customerId = customerId;
    }

    public Integer getAssetId()
    {
        return assetId;
    }

    public void setAssetId(Integer assetId)
    {
        this.assetId = assetId;
    }

    public Integer getVideoVersionId()
    {
        return videoVersionId;
    }

    public void setVideoVersionId(Integer videoVersionId)
    {
        this.videoVersionId = videoVersionId;
    }

    public Integer getOrderId()
    {
        return orderId;
    }

    public void setOrderId(Integer orderId)
    {
        this.orderId = orderId;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public String getLicenseUrl()
    {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl)
    {
        this.licenseUrl = licenseUrl;
    }

    public String getDownloadId()
    {
        return downloadId;
    }

    public void setDownloadId(String downloadId)
    {
        this.downloadId = downloadId;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it throws NullPointerException when it was
     * never set.
     */
    public Boolean isDownloadComplete() {
        return downloadComplete;
    }

    public void setDownloadComplete(Boolean downloadComplete)
    {
        this.downloadComplete = downloadComplete;
    }

    public Date getLicenseValidDate()
    {
        return licenseValidDate;
    }

    public void setLicenseValidDate(Date licenseValidDate)
    {
        this.licenseValidDate = licenseValidDate;
    }

    public Date getLicenseValidAfterPlayback()
    {
        return licenseValidAfterPlayback;
    }

    public void setLicenseValidAfterPlayback(Date licenseValidAfterPlayback)
    {
        this.licenseValidAfterPlayback = licenseValidAfterPlayback;
    }

    public Integer getVideoQuality()
    {
        return videoQuality;
    }

    public void setVideoQuality(Integer videoQuality)
    {
        this.videoQuality = videoQuality;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getEpisodeInformation()
    {
        return episodeInformation;
    }

    public void setEpisodeInformation(String episodeInformation)
    {
        this.episodeInformation = episodeInformation;
    }

    public String getCountries()
    {
        return countries;
    }

    public void setCountries(String countries)
    {
        this.countries = countries;
    }

    public Integer getYear()
    {
        return year;
    }

    public void setYear(Integer year)
    {
        this.year = year;
    }

    public Integer getDuration()
    {
        return duration;
    }

    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }

    public Language getLanguage()
    {
        return language;
    }

    public void setLanguage(Language language) {this.language = language; }

    public Integer getMarkingId() {
        return markingId;
    }

    public void setMarkingId(Integer markingId)
    {
        this.markingId = markingId;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * Comparing getDownloadPlanned() to 1 unboxes the Integer, so a null flag throws
     * NullPointerException. For example, 1 gives true, while 0 or 2 give false.
     */
    public boolean isDownloadPlanned()
    {
        return this.getDownloadPlanned() == 1;
    }

    public Integer getDownloadPlanned()
    {
        return downloadPlanned;
    }

    public void setDownloadPlanned(Integer downloadPlanned) {
        this.downloadPlanned = downloadPlanned;
    }

    public VideoFormat getVideoFormat()
    {
        return videoFormat;
    }


    public void setVideoFormat(VideoFormat videoFormat)
    {
        this.videoFormat = videoFormat;
    }
    
    
    public DRMFormat getDrmFormat()
    {
        return drmFormat;
    }
    
    public void setDrmFormat(DRMFormat drmFormat)
    {
        this.drmFormat = drmFormat;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Long getResumeTimestamp() {
        return resumeTimestamp;
    }

    /**
     * The primitive parameter is boxed on assignment.
     */
    public void setResumeTimestamp(long resumeTimestamp) {
        this.resumeTimestamp = resumeTimestamp;
    }

    public void setBundleType(BundleType bType) { this.bundleType = bType; }
    public BundleType getBundleType() { return bundleType; }

    public Language getLanguageObject()
    {
        return getLanguage();
    }

    /**
     * The task's setters for assetId, orderId, videoQuality and videoVersionId take int, so a null
     * in any of those fields throws NullPointerException here. Resume position and timestamp are
     * not copied, so the new task keeps 0 for both.
     */
    public DownloadTask toDownloadTask() {
        DownloadTask task = new DownloadTask();
        task.setAssetId(this.getAssetId());
        task.setImageUrl(this.getImageUrl());
        task.setLanguage(this.getLanguageObject());
        task.setLicenseUrl(this.getLicenseUrl());
        task.setMarkingId(this.getMarkingId());
        task.setOrderId(this.getOrderId());
        task.setVideoQuality(this.getVideoQuality());
        task.setVideoUrl(this.getVideoUrl());
        task.setVideoVersionId(this.getVideoVersionId());
        task.setVideoFormat(this.getVideoFormat());
        task.setDrmFormat(this.getDrmFormat());
        task.setBundleType(this.getBundleType());
        return task;
    }

    /**
     * A null stored version returns false before any comparison. Otherwise the result is the
     * negation of Utils.isVersionOlderThan, called with the minimum first and the stored version
     * second.
     */
    public boolean isDownloadedForNexPlayer(String MIN_APP_VERSION_FOR_NEX_PLAYER) {
        // Only downloads with a stored app version not older than the given minimum count as Nex player downloads
        return version != null && !Utils.isVersionOlderThan(MIN_APP_VERSION_FOR_NEX_PLAYER, version);
    }
}
