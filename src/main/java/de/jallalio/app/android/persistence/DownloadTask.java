/*
 * Carries the parameters of one download in a mutable object whose setters return the same task,
 * so calls can be chained. Primitive fields default to zero and the others to null until they are
 * set. Two overloads convert a player Language and a web-service BundleType into this package's
 * types.
 */
package de.jallalio.app.android.persistence;

import de.jallalio.app.android.utils.Language;

public class DownloadTask
{
    private int assetId;
    private String imageUrl;
    private int orderId;
    private String licenseUrl;
    private String videoUrl;
    /**
     * Boxed, unlike the other ids, so a task can carry no marking at all.
     */
    private Integer markingId;
    private int videoQuality;
    private int videoVersionId;
    private Language language;
    private VideoFormat videoFormat;
    private DRMFormat drmFormat;
    private int resumePosition;
    private long resumeTimestamp;
    private BundleType bundleType;

    public int getAssetId()
    {
        return assetId;
    }

    /**
     * Takes an int, so a caller passing a null Integer fails with NullPointerException while
     * unboxing.
     */
    public DownloadTask setAssetId(int assetId)
    {
        this.assetId = assetId;
        return this;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public DownloadTask setImageUrl(String url)
    {
        imageUrl = url;
        return this;
    }

    public Language getLanguage()
    {
        return language;
    }

    public DownloadTask setLanguage(final Language inLanguage)
    {
        this.language = inLanguage;
        return this;
    }

    /**
     * The order process holds the player's language; the task stores it by the same locale.
     */
    public DownloadTask setLanguage(final de.jallalio.core.player.ui.impl.utils.Language inLanguage)
    {
        // A null argument is passed through as null instead of being wrapped in a new Language.
        return setLanguage(inLanguage == null ? null : new Language(inLanguage.getLanguageLocale()));
    }

    public String getLicenseUrl()
    {
        return licenseUrl;
    }

    public DownloadTask setLicenseUrl(final String licenseUrl)
    {
        this.licenseUrl = licenseUrl;
        return this;
    }

    public Integer getMarkingId()
    {
        return markingId;
    }

    public DownloadTask setMarkingId(Integer markingId)
    {
        this.markingId = markingId;
        return this;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public DownloadTask setOrderId(int orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public int getVideoQuality()
    {
        return videoQuality;
    }

    public DownloadTask setVideoQuality(int videoQuality)
    {
        this.videoQuality = videoQuality;
        return this;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public DownloadTask setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
        return this;
    }

    public int getVideoVersionId()
    {
        return videoVersionId;
    }

    public DownloadTask setVideoVersionId(int videoVersionId)
    {
        this.videoVersionId = videoVersionId;
        return this;
    }

    public VideoFormat getVideoFormat()
    {
        return videoFormat;
    }

    public DownloadTask setVideoFormat(VideoFormat videoFormat)
    {
        this.videoFormat = videoFormat;
        return this;
    }
    
    public DRMFormat getDrmFormat()
    {
        return drmFormat;
    }
    
    public DownloadTask setDrmFormat(DRMFormat drmFormat)
    {
        this.drmFormat = drmFormat;
        return this;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public DownloadTask setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
        return this;
    }

    public long getResumeTimestamp() {

        return resumeTimestamp;
    }

    public DownloadTask setResumeTimestamp(long resumeTimestamp) {
        this.resumeTimestamp = resumeTimestamp;
        return this;
    }

    /**
     * Stores this package's enum as given; the web-service overload below delegates here.
     */
    public DownloadTask setBundleType(BundleType bundleType) {
        this.bundleType = bundleType;
        return this;
    }

    /**
     * The order process keeps the web service's bundle type; it maps by name onto the stored one.
     */
    public DownloadTask setBundleType(de.jallalio.app.android.webservices.model.asset.BundleType bundleType) {
        // The lookup goes by constant name, not by the lowercase tag that getByName uses; for
        // example, a constant named TVOD maps to TVOD. A name with no matching constant here makes
        // valueOf throw IllegalArgumentException.
        return setBundleType(bundleType == null ? null : BundleType.valueOf(bundleType.name()));
    }

    public BundleType getBundleType()
    {
        return bundleType;
    }



}
