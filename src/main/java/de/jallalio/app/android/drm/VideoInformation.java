/*
 * Carries the metadata of one video that the DRM and playback code need, as a mutable bean whose
 * setters mostly return this so calls can be chained. NexPlayerDrmContentHolder reads the local
 * video URL, video and DRM formats, license URL, downloaded flag and quality from it to look up
 * DRM content and acquire a license. updateCastMediaMetadata fills many fields at once from cast
 * data given as strings, turning empty strings into null URIs. Instances travel between Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order.
 */
package de.jallalio.app.android.drm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.VideoFormat;
import de.jallalio.app.android.utils.Language;

import java.net.URI;

/**
 * This class holds all needed information of a video needed for DRM acquiring and playback.
 *
 */
public class VideoInformation implements Parcelable {

    /**
     * Asset id stored by updateCastMediaMetadata when no id is given; -1 differs from the 0 that a
     * new instance starts with.
     */
    public static final int ILLEGAL_ID = -1;

    /**
     * Video quality level.
     */
    private int videoQuality;

    /**
     * Video Description.
     */
    private String description;

    /**
     * The locale language.
     */
    private Language mLanguage;

    /**
     * Must be non-null before NexPlayerDrmContentHolder.acquireLicense, whose task calls toString
     * on it in its constructor; that string stays the reported streaming path unless opening the
     * DRM content replaces it.
     */
    private URI videoUrlLocal;

    /**
     * Handed to the DRM component when the rights are missing, expired, in the future or unknown
     * and a license has to be fetched.
     */
    private URI licenseUrl;

    private boolean isTrailer;

    private int assetId;

    private String title;

    private URI videoUrlChromecast;

    private URI licenseUrlChromecast;

    private String inTrackingName;

    private int inEpisodeNumber;

    private int inStaffelNumber;

    private boolean cachingComplete;

    /**
     * Passed along with the license URL when a license is acquired, and kept through parceling as
     * one byte.
     */
    private boolean downloadedVideo;

    private boolean startPlayback;

    private int resumePlaybackPosition;

    private boolean shouldLoadMedia;

    private String imageUrl;

    /**
     * Together with drmFormat and the local URL, used by the holder to look up the DRM content;
     * both enums are parceled as their ordinal, or -1 when null.
     */
    private VideoFormat videoFormat;

    private boolean isMovie;

    private double duration;

    private double position;

    private BundleType bundleType;

    private DRMFormat drmFormat;

    public URI getLicenseUrlChromecast() {
        return licenseUrlChromecast;
    }

    public int getAssetId() {
        return assetId;
    }

    /**
     * Setting assetID.
     * @param inAssetId assetID
     * @return VideoInformation
     */
    public VideoInformation setAssetId(final int inAssetId) {
        // Returns this so calls can chain, as most setters here do, for example new
        // VideoInformation().setAssetId(5).setTitle(t).
        assetId = inAssetId;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public VideoInformation setDescription(final String inDescription) {
        description = inDescription;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public VideoInformation setImageUrl(final String inImageUrl) {
        imageUrl = inImageUrl;
        return this;
    }

    public int getInEpisodeNumber() {
        return inEpisodeNumber;
    }

    public VideoInformation setInEpisodeNumber(final int inEpisodeNumber) {
        this.inEpisodeNumber = inEpisodeNumber;
        return this;
    }

    public int getInStaffelNumber() {
        return inStaffelNumber;
    }

    public VideoInformation setInStaffelNumber(final int inStaffelNumber) {
        this.inStaffelNumber = inStaffelNumber;
        return this;
    }

    public String getInTrackingName() {
        return inTrackingName;
    }

    public VideoInformation setInTrackingName(final String inTrackingName) {
        this.inTrackingName = inTrackingName;
        return this;
    }

    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * Setting language.
     * @param inLanguage language
     * @return VideoInformation
     */
    public VideoInformation setLanguage(final Language inLanguage) {
        // A null language falls back to German ("de"), so after any setLanguage call getLanguage
        // is non-null; a fresh instance still holds null until then.
        mLanguage = inLanguage == null ? new Language("de") : inLanguage;
        return this;
    }

    public URI getLicenseUrl() {
        return licenseUrl;
    }

    public VideoInformation setLicenseUrl(final URI inLicenseUrl) {
        licenseUrl = inLicenseUrl;
        return this;
    }

    public int getResumePlaybackPosition() {
        return resumePlaybackPosition;
    }

    public VideoInformation setResumePlaybackPosition(final int inResumePlaybackPosition) {
        resumePlaybackPosition = inResumePlaybackPosition;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setting title.
     * @param inTitle title
     * @return VideoInformation
     */
    public VideoInformation setTitle(final String inTitle) {
        title = inTitle;
        return this;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    /**
     * Value 0 makes the holder skip video quality levels above 3000000 bit/s when the content has
     * no cached data; any other value keeps every level.
     */
    public VideoInformation setVideoQuality(final int inVideoQuality) {
        videoQuality = inVideoQuality;
        return this;
    }

    public URI getVideoUrlChromecast() {
        return videoUrlChromecast;
    }

    public VideoInformation setVideoUrlChromecast(final URI inVideoUrlChromecast) {
        videoUrlChromecast = inVideoUrlChromecast;
        return this;
    }

    public URI getVideoUrlLocal() {
        return videoUrlLocal;
    }

    public VideoInformation setVideoUrlLocal(final URI inVideoUrlLocal) {
        videoUrlLocal = inVideoUrlLocal;
        return this;
    }

    public boolean isCachingComplete() {
        return cachingComplete;
    }

    public VideoInformation setCachingComplete(final boolean inCachingComplete) {
        cachingComplete = inCachingComplete;
        return this;
    }

    public boolean isDownloadedVideo() {
        return downloadedVideo;
    }

    public VideoInformation setDownloadedVideo(final boolean inDownloadedVideo) {
        downloadedVideo = inDownloadedVideo;
        return this;
    }

    public boolean isShouldLoadMedia() {
        return shouldLoadMedia;
    }

    /**
     * Setting shouldLoadMedia.
     * @param inShouldLoadMedia if true load media
     * @return VideoInformation
     */
    public VideoInformation setShouldLoadMedia(final boolean inShouldLoadMedia) {
        shouldLoadMedia = inShouldLoadMedia;
        return this;
    }

    public boolean isStartPlayback() {
        return startPlayback;
    }

    public VideoInformation setStartPlayback(final boolean inStartPlayback) {
        startPlayback = inStartPlayback;
        return this;
    }

    public boolean isTrailer() {
        return isTrailer;
    }

    public VideoInformation setTrailer(final boolean inIsTrailer) {
        isTrailer = inIsTrailer;
        return this;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public VideoInformation setVideoFormat(final VideoFormat inVideoFormat) {
        videoFormat = inVideoFormat;
        return this;
    }

    public DRMFormat getDrmFormat() {
        return drmFormat;
    }

    public VideoInformation setDrmFormat(final DRMFormat inDrmFormat) {
        drmFormat = inDrmFormat;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot sit in the middle of a chain.
     */
    public void setLicenseUrlChromecast(final URI inLicenseUrlChromecast) {
        licenseUrlChromecast = inLicenseUrlChromecast;
    }

    /**
     * Update cast media metadata.
     * @param inAssetId assetID
     * @param inLanguageLocale languageLocale
     * @param inImageUrl imageUrl
     * @param inLicenseUrl licenseUrl
     * @param inVideoUrlLocal videoUrlLocal
     * @param inChromecastLicenseUrl chromecastLicenseUrl
     * @param inVideoUrlChromecast videoUrlChromecast
     * @param inDescription description
     * @param inQuality videoQuality
     * @param inTitle title
     * @param duration video duration
     * @param position video position
     * @param isMovie isMovie
     */
    public void updateCastMediaMetadata(final Integer inAssetId,
                                        final Language inLanguageLocale,
                                        final String inImageUrl,
                                        final String inLicenseUrl,
                                        final String inVideoUrlLocal,
                                        final String inChromecastLicenseUrl,
                                        final String inVideoUrlChromecast,
                                        final String inDescription,
                                        final Integer inQuality,
                                        final String inTitle,
                                        final double duration,
                                        final double position,
                                        final boolean isMovie) {


        // Checked before setAssetId because passing a null Integer to its int parameter would
        // unbox it and throw NullPointerException.
        if (inAssetId == null) {
            setAssetId(ILLEGAL_ID);
        } else {
            setAssetId(inAssetId);
        }

        // Goes through setLanguage, so a null cast language is stored as German.
        setLanguage(inLanguageLocale);

        setImageUrl(inImageUrl);

        // buildURI turns null or empty into null; any other string goes to URI.create, which
        // throws IllegalArgumentException on invalid syntax, leaving the fields set above already
        // changed.
        setLicenseUrl(buildURI(inLicenseUrl));

        // A cast that names only its Chromecast URL (a trailer cast by the live player) plays from
        // that URL once it is handed back to the local player, as IntentUtil falls back to it.
        setVideoUrlLocal(buildURI(TextUtils.isEmpty(inVideoUrlLocal) ? inVideoUrlChromecast : inVideoUrlLocal));

        setVideoUrlChromecast(buildURI(inVideoUrlChromecast));

        setLicenseUrlChromecast(buildURI(inChromecastLicenseUrl));

        setDescription(inDescription);

        // Only an explicit 1 keeps quality 1; null, 0, 2 or -1 all become 0. The null check must
        // come first, since comparing a null Integer with 1 would unbox it and throw.
        int newQuality = 0;
        if (inQuality != null && inQuality == 1) {
            newQuality = 1;
        }
        setVideoQuality(newQuality);

        setTitle(inTitle);

        // Stored as given with no range checks; both doubles are also parceled and printed by
        // toString.
        setDuration(duration);
        setPosition(position);
        setIsMovie(isMovie);
    }

    public double getDuration() {
        return duration;
    }

    public VideoInformation setDuration(final double inDuration) {
        duration = inDuration;
        return this;
    }

    public double getPosition() {
        return position;
    }

    public VideoInformation setPosition(final double inPosition) {
        position = inPosition;
        return this;
    }

    public boolean isMovie() {
        return isMovie;
    }

    public VideoInformation setIsMovie(final boolean inIsMovie) {
        isMovie = inIsMovie;
        return this;
    }

    public BundleType getBundleType() {
        return bundleType;
    }

    public VideoInformation setBundleType(final BundleType inBundleType) {
        bundleType = inBundleType;
        return this;
    }

    /**
     * Maps null or empty to null instead of an empty URI; a string of only spaces is not empty and
     * reaches URI.create, which rejects it.
     */
    private URI buildURI(final String inUrl) {
        final URI uri;
        if (!TextUtils.isEmpty(inUrl)) {
            uri = URI.create(inUrl);
        } else {
            uri = null;
        }
        return uri;
    }

    @Override
    public String toString() {
        // Builds a multi-line debug text, one field per line; a null language or bundle type
        // prints as "null" instead of throwing.
        String result = "";
        result += (mLanguage == null ? null : mLanguage.debugToString()) + "\n";
        result += "assetId " + assetId + "\n";
        result += "description " + description + "\n";
        result += "videoUrlLocal " + videoUrlLocal + "\n";
        result += "videoUrlChromecast " + videoUrlChromecast + "\n";
        result += "licenseUrl " + licenseUrl + "\n";
        result += "licenseUrlChromecast " + licenseUrlChromecast + "\n";
        result += "videoQuality " + videoQuality + "\n";
        result += "isTrailer " + isTrailer + "\n";
        result += "inTrackingName " + inTrackingName + "\n";
        result += "inStaffelNumber " + inStaffelNumber + "\n";
        result += "inEpisodeNumber " + inEpisodeNumber + "\n";
        result += "cachingComplete " + cachingComplete + "\n";
        result += "downloadedVideo " + downloadedVideo + "\n";
        result += "startPlayback " + startPlayback + "\n";
        result += "duration " + duration + "\n";
        result += "position " + position + "\n";
        result += "resumePlaybackPosition " + resumePlaybackPosition + "\n";
        result += "shouldLoadMedia " + shouldLoadMedia + "\n";
        result += "imageUrl " + imageUrl + "\n";
        result += "videoFormat " + videoFormat + "\n";
        result += "bundleType " + (bundleType == null ? null : bundleType.getStringVal()) + "\n";

        return result;
    }

    /**
     * Leaves every field at its Java default: numbers 0, booleans false and references, including
     * the language, null; values are then set through the setters.
     */
    public VideoInformation() {

    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Each field is written in a fixed order that the Parcel constructor reads back identically;
     * adding, removing or reordering a write here without the matching read shifts every later
     * value.
     */
    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // The language is written as a nested Parcelable, which may be null.
        dest.writeParcelable(mLanguage, 0);
        dest.writeInt(assetId);
        dest.writeString(title);
        dest.writeString(description);
        // URIs go through Java serialization, which carries nulls as well.
        dest.writeSerializable(videoUrlLocal);
        dest.writeSerializable(videoUrlChromecast);
        dest.writeSerializable(licenseUrl);
        dest.writeSerializable(licenseUrlChromecast);
        dest.writeInt(videoQuality);
        // Booleans take one byte each, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(isTrailer ? (byte) 1 : (byte) 0);
        dest.writeByte(isMovie ? (byte) 1 : (byte) 0);
        dest.writeString(inTrackingName);
        dest.writeInt(inStaffelNumber);
        dest.writeInt(inEpisodeNumber);
        dest.writeByte(cachingComplete ? (byte) 1 : (byte) 0);
        dest.writeByte(downloadedVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(startPlayback ? (byte) 1 : (byte) 0);
        dest.writeInt(resumePlaybackPosition);
        dest.writeByte(shouldLoadMedia ? (byte) 1 : (byte) 0);
        dest.writeString(imageUrl);
        // Enums are stored by ordinal with -1 for null, so the stored number depends on the order
        // of the constants in each enum.
        dest.writeInt(videoFormat == null ? -1 : videoFormat.ordinal());
        dest.writeInt(drmFormat == null ? -1 : drmFormat.ordinal());
        dest.writeDouble(duration);
        dest.writeDouble(position);
        dest.writeInt(bundleType == null ? -1 : bundleType.ordinal());
    }

    protected VideoInformation(final Parcel in) {
        // Language's class loader is passed so the nested Parcelable can be rebuilt.
        mLanguage = in.readParcelable(Language.class.getClassLoader());
        assetId = in.readInt();
        title = in.readString();
        description = in.readString();
        // Casts each deserialized object back to URI; a null written by writeToParcel comes back
        // as null.
        videoUrlLocal = (URI) in.readSerializable();
        videoUrlChromecast = (URI) in.readSerializable();
        licenseUrl = (URI) in.readSerializable();
        licenseUrlChromecast = (URI) in.readSerializable();
        videoQuality = in.readInt();
        isTrailer = in.readByte() != 0;
        isMovie = in.readByte() != 0;
        inTrackingName = in.readString();
        inStaffelNumber = in.readInt();
        inEpisodeNumber = in.readInt();
        cachingComplete = in.readByte() != 0;
        downloadedVideo = in.readByte() != 0;
        startPlayback = in.readByte() != 0;
        resumePlaybackPosition = in.readInt();
        shouldLoadMedia = in.readByte() != 0;
        imageUrl = in.readString();
        int tmpVideoFormat = in.readInt();
        // -1 restores null; any other number indexes values(), so an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        videoFormat = tmpVideoFormat == -1 ? null : VideoFormat.values()[tmpVideoFormat];
        int tmpDrmFormat = in.readInt();
        drmFormat = tmpDrmFormat == -1 ? null : DRMFormat.values()[tmpDrmFormat];
        duration = in.readDouble();
        position = in.readDouble();
        int tmpBundleType = in.readInt();
        bundleType = tmpBundleType == -1 ? null : BundleType.values()[tmpBundleType];
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor and to allocate arrays of them.
     */
    public static final Parcelable.Creator<VideoInformation> CREATOR = new Parcelable.Creator<VideoInformation>() {
        @Override
        public VideoInformation createFromParcel(final Parcel source) {
            return new VideoInformation(source);
        }

        @Override
        public VideoInformation[] newArray(final int size) {
            return new VideoInformation[size];
        }
    };
}
