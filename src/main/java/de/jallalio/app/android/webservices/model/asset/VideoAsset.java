/*
 * Holds the shared data of a video catalog asset and builds it from a JSON object, from a Parcel,
 * or through a cache lookup. The static parseVideoAsset methods read the "@class" field, unwrap a
 * "multiAssetBundle" wrapper when needed, and pick one of eight concrete subclasses, each passing
 * the JSON to a subclass of this type. The cached overload reuses a stored asset only when
 * isCompleteLoaded holds. writeToParcel and the Parcel constructor share one fixed field order and
 * flag-byte scheme, so the two must change together. Most boolean queries look for marking strings
 * in the full marking list, whose getter never returns null.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.VideoFormat;
import de.jallalio.app.android.retrofit.WebserviceFactory;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.vop.common.FskUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses override getAssetType, isEpisode, isSeason, isSeries and the episode and season
 * number getters, which default here to a movie with -1 for both numbers.
 */
@Deprecated
public abstract class VideoAsset extends BaseAsset implements Parcelable {

    public static final String QUALITY_TYPE_SD = "sd";
    public static final String QUALITY_TYPE_HD = "hd";
    /**
     * getAssetType returns one of these three codes; isMovie compares the result with
     * ASSET_TYPE_MOVIE, so a subclass that overrides getAssetType changes isMovie as well.
     */
    public static final int ASSET_TYPE_MOVIE = 0;
    public static final int ASSET_TYPE_SEASON = 1;
    public static final int ASSET_TYPE_EPISODE = 2;

    /**
     * These marking strings are matched exactly and case-sensitively by List.contains against the
     * full marking list.
     */
    protected static final String HD_PIFF_MARKING = "hdPiff";
    protected static final String ONLINE_PIFF = "onlinePiff";
    protected static final String HAS_DTO = "hasDto";
    protected static final String HAS_DTS = "hasDts";
    protected static final String HD_ON_TV_ONLY_MARKING = "hdStbOnly";
    protected static final String OMU_MARKING = "omu";

    private String descriptionShort;
    private String descriptionLong;
    private Integer productionYear;
    private List<String> fskList;
    private List<AssetGenre> genreList;
    private List<AssetTagList> tagList;
    private List<AssetCopyrightHolderList> copyrightHolderList;
    private List<AssetCredit> creditList;
    private String editorialHint;
    /**
     * The Boolean wrappers are null only after a parcel held the null flag; the JSON constructor
     * always sets them, defaulting to false.
     */
    private Boolean green;
    private Boolean downloadAllowed;
    private Boolean remembered;
    private Boolean seen;
    private AssetRating userRating;
    private List<String> markingList;
    private List<String> countryList;
    private List<Language> languageList;
    private SalesPropertiesContainer salesPropertiesContainer;
    private VideoFormat videoFormat;
    private DRMFormat drmFormat;
    /**
     * These three lists exist from construction in both constructors, and later code only fills or
     * replaces them with non-null lists, so writeToParcel writes them without a null flag.
     */
    private List<String> videoContainerFormatList = new ArrayList<>();
    private List<VideoVersionTrailer> videoTrailerMp4List = new ArrayList<>();
    private List<VideoVersionTrailer> videoTrailerAsfList = new ArrayList<>();

    protected static final String FREE_MARKING = "free";

    /**
     * Returns the field itself, so changes made by a caller alter this asset and what
     * writeToParcel later writes.
     */
    public List<String> getVideoContainerFormatList() {
        return videoContainerFormatList;
    }

    public List<VideoVersionTrailer> getVideoTrailerMp4List() {
        return videoTrailerMp4List;
    }

    public List<VideoVersionTrailer> getVideoTrailerAsfList() {
        return videoTrailerAsfList;
    }

    /**
     * Free when the full marking list holds the "free" marking (the one shown as the gratis cover
     * marker).
     */
    public boolean isFreeVideo() {
        return getFullMarkingList().contains(FREE_MARKING);
    }

    /**
     * Returns a new list that is empty when the array is null; each element goes through
     * optJSONObject, which yields null for a non-object entry, and that value is handed to the
     * VideoVersionTrailer constructor unchanged.
     */
    private static List<VideoVersionTrailer> parseTrailers(JSONArray trailerArr) {
        List<VideoVersionTrailer> trailers = new ArrayList<>();
        if (trailerArr != null) {
            for (int i = 0; i < trailerArr.length(); i++) {
                trailers.add(new VideoVersionTrailer(trailerArr.optJSONObject(i)));
            }
        }
        return trailers;
    }


    /**
     * create Asset from given parcel
     * 
     * @param in Parcel which contains the data of an Asset.
     */
    protected VideoAsset(Parcel in) {

        // Reads fields in exactly the order writeToParcel writes them; adding, removing or moving
        // one read without the matching write shifts every later value. A nullable Integer is a
        // flag byte, 0 for null, followed by the int only when present.
        mResumePercentage = in.readByte() == 0x00 ? null : in.readInt();
        // Three-state Boolean: 2 means null, 0 means false and any other byte means true;
        // writeToParcel writes only 0, 1 or 2.
        byte tmpGreen = in.readByte();
        green = tmpGreen == 2 ? null : tmpGreen != 0;
        byte tmpSeen = in.readByte();
        seen = tmpSeen == 2 ? null : tmpSeen != 0;
        byte tmpRemembered = in.readByte();
        remembered = tmpRemembered == 2 ? null : tmpRemembered != 0;
        descriptionShort = in.readString();
        descriptionLong = in.readString();
        productionYear = in.readByte() == 0x00 ? null : in.readInt();
        // readValue with the thread's context class loader rebuilds the rating, or returns null
        // when a null value was written.
        userRating = (AssetRating) in.readValue(Thread.currentThread().getContextClassLoader());
        // Each nullable list is preceded by a flag byte: 1 means a list follows and is read into a
        // fresh ArrayList; any other value leaves the field null.
        if (in.readByte() == 0x01) {
            markingList = new ArrayList<>();
            in.readList(markingList, Thread.currentThread().getContextClassLoader());
        } else {
            markingList = null;
        }
        if (in.readByte() == 0x01) {
            mFullMarkingList = new ArrayList<>();
            in.readList(mFullMarkingList, Thread.currentThread().getContextClassLoader());
        } else {
            mFullMarkingList = null;
        }
        if (in.readByte() == 0x01) {
            genreList = new ArrayList<>();
            in.readList(genreList, Thread.currentThread().getContextClassLoader());
        } else {
            genreList = null;
        }
        if (in.readByte() == 0x01) {
            tagList = new ArrayList<>();
            in.readList(tagList, Thread.currentThread().getContextClassLoader());
        } else {
            tagList = null;
        }
        editorialHint = in.readString();
        if (in.readByte() == 0x01) {
            countryList = new ArrayList<>();
            in.readList(countryList, Thread.currentThread().getContextClassLoader());
        } else {
            countryList = null;
        }
        mTitle = in.readString();
        mId = in.readByte() == 0x00 ? null : in.readInt();
        if (in.readByte() == 0x01) {
            mCoverList = new ArrayList<>();
            in.readList(mCoverList, Thread.currentThread().getContextClassLoader());
        } else {
            mCoverList = null;
        }
        salesPropertiesContainer = (SalesPropertiesContainer) in.readValue(Thread.currentThread().getContextClassLoader());
        if (in.readByte() == 0x01) {
            creditList = new ArrayList<>();
            in.readList(creditList, Thread.currentThread().getContextClassLoader());
        } else {
            creditList = null;
        }
        if (in.readByte() == 0x01) {
            copyrightHolderList = new ArrayList<>();
            in.readList(copyrightHolderList, Thread.currentThread().getContextClassLoader());
        } else {
            copyrightHolderList = null;
        }
        mDuration = in.readString();
        if (in.readByte() == 0x01) {
            languageList = new ArrayList<>();
            in.readList(languageList, Thread.currentThread().getContextClassLoader());
        } else {
            languageList = null;
        }
        if (in.readByte() == 0x01) {
            fskList = new ArrayList<>();
            in.readList(fskList, Thread.currentThread().getContextClassLoader());
        } else {
            fskList = null;
        }
        // Enums travel as their ordinal byte. An ordinal outside 0 to values().length - 1, for
        // example 2 when the enum has two constants, leaves the field null instead of throwing.
        if (in.readByte() == 0x01) {
            byte b = in.readByte();
            if (b >= 0 && b <= VideoFormat.values().length - 1) {
                videoFormat = VideoFormat.values()[b];
            }
        }
        if (in.readByte() == 0x01) {
            byte b = in.readByte();
            if (b >= 0 && b <= DRMFormat.values().length - 1) {
                drmFormat = DRMFormat.values()[b];
            }
        }
        // The field initializers ran before this body, so these lists already exist and are filled
        // here; no flag byte precedes them.
        in.readStringList(videoContainerFormatList);
        in.readTypedList(videoTrailerMp4List, VideoVersionTrailer.CREATOR);
        in.readTypedList(videoTrailerAsfList, VideoVersionTrailer.CREATOR);

    }

    /**
     * Missing keys fall back to the org.json defaults: 0 for productionYear and id, false for the
     * booleans, and an empty string for the text fields, so none of these fields is null
     * afterwards.
     */
    public VideoAsset(JSONObject json) {

        productionYear = json.optInt("productionYear");
        mId = json.optInt("id");
        green = json.optBoolean("green");
        seen = json.optBoolean("seen");
        remembered = json.optBoolean("remembered");
        downloadAllowed = json.optBoolean("downloadAllowed");
        descriptionShort = json.optString("descriptionShort");
        descriptionLong = json.optString("descriptionLong");
        mTitle = json.optString("title");
        editorialHint = json.optString("editorialHint");
        // For an explicit JSON null, Android's optString returns the text "null", and
        // getDurationInt treats that text as no duration.
        mDuration = json.optString("duration");

        // initialize image list by cover list from json array
        JSONArray coverArr = json.optJSONArray("coverList");
        // A missing key, or a value that is not an array, leaves the list null rather than empty.
        // getGenre and getCopyrightHolder turn null into an empty list, while getCredit and
        // getCountryList return it as it is.
        if (coverArr != null) {
            mCoverList = new ArrayList<>();
            for (int i = 0; i < coverArr.length(); i++) {
                mCoverList.add(new AssetCover(coverArr.optJSONObject(i)));
            }
        }

        // initialize genre list
        JSONArray genreArr = json.optJSONArray("genreList");
        if (genreArr != null) {
            genreList = new ArrayList<>();
            for (int i = 0; i < genreArr.length(); i++) {
                genreList.add(new AssetGenre(genreArr.optJSONObject(i)));
            }
        }

        // initialize tag list
        JSONArray tagArr = json.optJSONArray("tagList");
        if (tagArr != null) {
            tagList = new ArrayList<>();
            for (int i = 0; i < tagArr.length(); i++) {
                tagList.add(new AssetTagList(tagArr.optJSONObject(i)));
            }
        }

        // initialize credit list
        JSONArray creditArr = json.optJSONArray("creditList");
        // isCompleteLoaded needs this list, so JSON without a "creditList" array produces an asset
        // that the cached parser will always parse again.
        if (creditArr != null) {
            creditList = new ArrayList<>();
            for (int i = 0; i < creditArr.length(); i++) {
                creditList.add(new AssetCredit(creditArr.optJSONObject(i)));
            }
        }

        // initialize copyright holder list
        JSONArray copyrightHolderArr = json.optJSONArray("copyrightHolderList");
        if (copyrightHolderArr != null) {
            copyrightHolderList = new ArrayList<>();
            for (int i = 0; i < copyrightHolderArr.length(); i++) {
                copyrightHolderList.add(new AssetCopyrightHolderList(copyrightHolderArr.optJSONObject(i)));
            }
        }

        // initialize marking list
        JSONArray markingListArr = json.optJSONArray("markingList");
        if (markingListArr != null) {
            markingList = new ArrayList<>();
            for (int i = 0; i < markingListArr.length(); i++) {
                markingList.add(markingListArr.optString(i));
            }
        }

        // initialize language list
        JSONArray languageArr = json.optJSONArray("languageList");
        if (languageArr != null) {
            languageList = new ArrayList<>();
            for (int i = 0; i < languageArr.length(); i++) {
                // Each language string is passed to Language unchanged; unlike
                // VideoPurchaseVersion, no code is filtered out here.
                languageList.add(new Language(languageArr.optString(i)));
            }
        }

        // initialize fsk list
        JSONArray fskLevelArr = json.optJSONArray("fskLevelList");
        if (fskLevelArr != null) {
            fskList = new ArrayList<>();
            for (int i = 0; i < fskLevelArr.length(); i++) {
                fskList.add(fskLevelArr.optString(i));
            }
        }

        // initialize country list
        JSONArray countryListArr = json.optJSONArray("countryList");
        if (countryListArr != null) {
            countryList = new ArrayList<>();
            for (int i = 0; i < countryListArr.length(); i++) {
                countryList.add(countryListArr.optString(i));
            }
        }

        // initialize full marking list
        JSONArray fullmarkingListArr = json.optJSONArray("fullMarkingList");
        if (fullmarkingListArr != null) {
            // This list drives isFreeVideo, hasHd, isStreamAllowed, isOmu and the download checks;
            // without it they all behave as if no marking were set.
            mFullMarkingList = new ArrayList<>();
            for (int i = 0; i < fullmarkingListArr.length(); i++) {
                mFullMarkingList.add(fullmarkingListArr.optString(i));
            }
        }

        // initialize user rating
        JSONObject userRatingJson = json.optJSONObject("userrating");
        if (userRatingJson != null) {
            userRating = new AssetRating(userRatingJson);
        }

        // initialize sales properties
        JSONObject salesContainerJson = json.optJSONObject("salesPropertiesContainer");
        if (salesContainerJson != null) {
            salesPropertiesContainer = new SalesPropertiesContainer(salesContainerJson);
        }

        // initialize resume
        JSONObject resumeJson = json.optJSONObject("resumeContainer");
        if (resumeJson != null) {
            initialiseResume(resumeJson);
        }

        JSONArray containerFormatArr = json.optJSONArray("videoContainerFormatList");
        // Unlike the other lists, container formats are appended to the list that already exists,
        // so it stays empty rather than null when the key is missing.
        if (containerFormatArr != null) {
            for (int i = 0; i < containerFormatArr.length(); i++) {
                videoContainerFormatList.add(containerFormatArr.optString(i));
            }
        }
        // parseTrailers replaces the initial empty lists with new ones that are also empty when
        // the key is missing.
        videoTrailerMp4List = parseTrailers(json.optJSONArray("videoTrailerMp4List"));
        videoTrailerAsfList = parseTrailers(json.optJSONArray("videoTrailerAsfList"));
    }

    /**
     * parse VideoAsset
     * 
     * @param jsonObject
     *            Video asset json
     */
    public static VideoAsset parseVideoAsset(final JSONObject jsonObject, final WebserviceFactory factory) {
        String id = jsonObject.optString("id");
        VideoAsset videoAsset = (VideoAsset) factory.getCache().get(id);
        // A cached asset is reused only when it is complete. A miss, or an incomplete entry, is
        // parsed again from this JSON and, when parsing gives an asset, stored with a lifetime
        // argument of 120000.
        if (videoAsset == null || !videoAsset.isCompleteLoaded()) {
            videoAsset = parseVideoAsset(jsonObject);
            if (videoAsset != null) {
                // The entry is stored under getId() as decimal text, the int read by optInt in the
                // JSON constructor.
                factory.getCache().add(Integer.toString(videoAsset.getId()), videoAsset, 120000L);
            }
        }
        return videoAsset;
    }

    /**
     * parse VideoAsset
     * 
     * @param jsonObject
     *            Video asset json
     */
    public static VideoAsset parseVideoAsset(JSONObject jsonObject) {
        // optString gives an empty string when "@class" is absent.
        String jsonType = jsonObject.optString("@class");

        // The inner object is unwrapped only when no class is given and a "multiAssetBundle" key
        // exists; its own "@class" then decides the type. If that value is not a JSON object,
        // getJSONObject throws and null is returned.
        if (jsonType.isEmpty() && jsonObject.has("multiAssetBundle")) {
            try {
                jsonObject = jsonObject.getJSONObject("multiAssetBundle");
                jsonType = jsonObject.optString("@class");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Names are compared ignoring case but otherwise exactly, so "AssetVideoFilm" does not
        // match "AssetVideoFilmDetail"; each of the eight names maps to one subclass.
        if (jsonType.equalsIgnoreCase("AssetVideoFilm")) {
            // A movie (single asset)
            return new FilmVideoAsset(jsonObject);
        }

        if (jsonType.equalsIgnoreCase("AssetVideoFilmTvSeries")) {
            // episode in tv series
            return new FilmTvSeriesVideoAsset(jsonObject);
        }

        if (jsonType.equalsIgnoreCase("AssetVideoFilmTvSeriesDetail")) {
            // episode of tv series for detail view
            return new FilmTvSeriesDetailVideoAsset(jsonObject);
        }

        if (jsonType.equalsIgnoreCase("AssetVideoFilmDetail")) {
            // film for detail view
            return new FilmDetailVideoAsset(jsonObject);
        }

        if (jsonType.equalsIgnoreCase("MultiAssetTvSeriesSeason")) {
            return new TvSeriesSeasonMultiVideoAsset(jsonObject);

        }

        if (jsonType.equalsIgnoreCase("MultiAssetBundleTvSeries")) {
            return new BundleTvSeriesMultiVideoAsset(jsonObject);

        }

        if (jsonType.equalsIgnoreCase("MultiAssetBundleTvShow")) {
            return new BundleTvShowMultiVideoAsset(jsonObject);
        }

        if (jsonType.equalsIgnoreCase("MultiAssetThemeSpecial")) {
            return new ThemeSpecialMultiVideoAsset(jsonObject);
        }

        // Any other class name, including an empty one, is logged together with the whole JSON and
        // yields null; the cached overload stores nothing in that case.
        timber.log.Timber.e("Error unknown type: %s", jsonObject.toString());
        return null;
    }

    /**
     * True only when both the credit list and the sales container are present; both are parcelled,
     * so a restored asset keeps the same answer.
     */
    public boolean isCompleteLoaded() {
        return creditList != null && salesPropertiesContainer != null;
    }

    /**
     * Without a rating object the average is 0, the same as a real rating of zero.
     */
    public float getAverageRating() {
        if (userRating != null) {
            return userRating.averageRating;
        } else {
            return 0f;
        }
    }

    public int getAssetType() {
        return ASSET_TYPE_MOVIE;
    }

    public List<AssetCopyrightHolderList> getCopyrightHolder() {
        if (copyrightHolderList == null) {
            return Collections.emptyList();

        } else {
            return copyrightHolderList;
        }
    }

    public List<String> getCountryList() {
        return countryList;
    }

    public String getCoverImageUrl(final int imageWidth) {
        // The two bundle types and the season type use the poster, falling back to the blurb
        // image; every other asset uses the inherited cover URL.
        if ((this instanceof BundleTvSeriesMultiVideoAsset) || (this instanceof BundleTvShowMultiVideoAsset) || (this instanceof TvSeriesSeasonMultiVideoAsset)) {
            return getPosterUrl(imageWidth);
        } else {
            return getCoverUrl(imageWidth);
        }
    }

    public String getDescriptionLong() {
        // Never null, unlike getDescriptionShort, which can be null after a parcel that carried a
        // null string.
        return descriptionLong == null ? "" : descriptionLong;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getDuration() {
        return mDuration;
    }

    @Override
    public int getDurationInt() {
        String durationString = getDuration();

        // Example: "95" gives 95, while null, "" or "null" give 0. Any other text that
        // Integer.parseInt rejects, such as "95 min", throws NumberFormatException.
        if (TextUtils.isEmpty(durationString) || "null".equalsIgnoreCase(durationString)) {
            return 0;
        }
        return Integer.parseInt(durationString);
    }

    public int getEpisodeNumberInt() {
        return -1;
    }

    /**
     * Get all markings for an assset
     */
    @Override
    public List<String> getFullMarkingList() {
        // A missing list gives a new empty list on each call, so additions to that list are not
        // kept; the marking checks below therefore never see null.
        if (mFullMarkingList == null) {
            return new ArrayList<>();
        }
        return mFullMarkingList;
    }

    public List<AssetGenre> getGenre() {
        if (genreList == null) {
            return Collections.emptyList();
        } else {
            return genreList;
        }
    }

    public int getSeasonNumberInt() {
        return -1;
    }

    public List<Language> getLanguages() {
        if (languageList != null) {
            return languageList;
        }
        return new ArrayList<>();
    }

    /**
     * FULL has no case of its own and uses the default branch, the language's display name. A null
     * language list gives an empty result.
     */
    protected List<String> getDisplayLanguages(final LanguageFormat format) {
        List<String> list = new ArrayList<>();
        if (languageList == null) {
            return list;
        }
        for (Language lang : languageList) {
            switch (format) {
            case TWO_LETTER_CODE:
                list.add(lang.getISO2LanguageCode());
                break;
            case THREE_LETTER_CODE:
                list.add(lang.getISO3LanguageCode());
                break;
            default:
                list.add(lang.getDisplayLanguage());
                break;
            }
        }
        return list;
    }

    /**
     * Example: two languages whose two-letter codes are de and en give "de, en" with
     * TWO_LETTER_CODE; no languages give "".
     */
    public String getLanguagesAsString(final LanguageFormat format) {
        List<String> languages = getDisplayLanguages(format);
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String lang : languages) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(lang);
            first = false;
        }
        return sb.toString();
    }

    /**
     * Formats that can be used for language display
     *
     */
    public enum LanguageFormat {
        FULL, TWO_LETTER_CODE, THREE_LETTER_CODE
    }

    /**
     * get the image with a specific size
     * 
     * @param imageWidth
     *            Width of the desired image
     * @return url of the image or null
     */
    public String getPosterUrl(int imageWidth) {
        // getImageUrl is tried with "poster" first and then with "blurb"; when neither is found
        // the result stays null.
        String posterUrl = getImageUrl("poster", imageWidth);
        if (posterUrl == null) {
            posterUrl = getImageUrl("blurb", imageWidth);
        }
        return posterUrl;
    }

    /**
     * get the poster/cover image with a specific size
     * 
     * @param imageWidth
     *            Width of the desired image
     * @return url of the image or null
     */
    public String getPosterOrCoverUrl(int imageWidth) {
        // Uses the same type test and the same choice between poster and cover as
        // getCoverImageUrl.
        if ((this instanceof BundleTvSeriesMultiVideoAsset) || (this instanceof BundleTvShowMultiVideoAsset) || (this instanceof TvSeriesSeasonMultiVideoAsset)) {
            return getPosterUrl(imageWidth);
        } else {
            return getCoverUrl(imageWidth);
        }
    }

    public Integer getProductionYear() {
        return productionYear;
    }

    public SalesPropertiesContainer getSalesPropertiesContainer() {
        return salesPropertiesContainer;
    }

    public void setIsOnWishlist(boolean onWishlist) {
        // Autoboxing stores a non-null value, which writeToParcel sends as 0 or 1.
        this.remembered = onWishlist;
    }

    public boolean hasHd() {
        return getFullMarkingList().contains(HD_PIFF_MARKING);
    }

    public boolean hasHdForMobile() {
        // Example: the markings hdPiff and hdStbOnly give false, while hdPiff alone gives true.
        return hasHd() && !hasHdonTvOnly();
    }

    public boolean hasHdonTvOnly() {
        List<String> fullMarkingList = getFullMarkingList();
        return fullMarkingList == null ? false : fullMarkingList.contains(HD_ON_TV_ONLY_MARKING);
    }

    public boolean isEpisode() {
        return false;
    }

    public boolean isMovie() {
        return getAssetType() == ASSET_TYPE_MOVIE;
    }

    public boolean isSeason() {
        return false;
    }

    public boolean isSeries() {
        return false;
    }

    public boolean isOnWishlist() {
        return remembered;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public DRMFormat getDrmFormat() {
        return drmFormat;
    }

    public void setDrmFormat(DRMFormat drmFormat) {
        this.drmFormat = drmFormat;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mResumePercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mResumePercentage);
        }
        if (green == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (green ? 0x01 : 0x00));
        }
        if (seen == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (seen ? 0x01 : 0x00));
        }
        if (remembered == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (remembered ? 0x01 : 0x00));
        }
        dest.writeString(descriptionShort);
        dest.writeString(descriptionLong);
        if (productionYear == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productionYear);
        }
        dest.writeValue(userRating);
        if (markingList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(markingList);
        }
        if (mFullMarkingList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mFullMarkingList);
        }
        if (genreList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(genreList);
        }
        if (tagList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(tagList);
        }
        dest.writeString(editorialHint);
        if (countryList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(countryList);
        }
        dest.writeString(mTitle);
        if (mId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mId);
        }
        if (mCoverList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mCoverList);
        }
        dest.writeValue(salesPropertiesContainer);
        if (creditList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(creditList);
        }
        if (copyrightHolderList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(copyrightHolderList);
        }
        dest.writeString(mDuration);
        if (languageList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(languageList);
        }
        if (fskList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fskList);
        }
        if (videoFormat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Only the ordinal is stored, so reordering the enum constants changes the value that
            // a parcel decodes to.
            dest.writeByte((byte) (videoFormat.ordinal()));
        }
        if (drmFormat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeByte((byte) (drmFormat.ordinal()));
        }
        // Written without flag bytes because these lists are never null.
        dest.writeStringList(videoContainerFormatList);
        dest.writeTypedList(videoTrailerMp4List);
        dest.writeTypedList(videoTrailerAsfList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean allowPurchasedAssetDownload() {
        // downloadAllowed is not parcelled, so it is null for assets restored from a parcel
        return downloadAllowed != null && downloadAllowed;
    }

    public boolean allowRentedAssetDownload() {
        // Download of a rental is refused only when hasDto is present without hasDts. Example:
        // hasDto alone gives false; hasDto with hasDts, or no markings, gives true.
        List<String> fullMarkingList = getFullMarkingList();
        if (fullMarkingList == null) {
            return false;
        }
        if (fullMarkingList.contains(HAS_DTO) && !fullMarkingList.contains(HAS_DTS)) {
            return false;
        }
        return true;
    }

    public List<String> getFskList() {
        return fskList;
    }

    public boolean isStreamAllowed() {
        List<String> fullMarkingList = getFullMarkingList();
        // True only when the onlinePiff marking is present.
        return fullMarkingList == null ? false : fullMarkingList.contains(ONLINE_PIFF);
    }

    public String getStringId() {
        return String.valueOf(getId());
    }

    public boolean isGreen() {
        // A null value counts as false.
        return green != null && green;
    }

    public String getEditorialHint() {
        return editorialHint;
    }

    public List<AssetCredit> getCredit() {
        return creditList;
    }

    public int getCountTotalRating() {
        // countTotal is a nullable Integer; a missing rating or a missing count gives 0.
        return userRating != null && userRating.countTotal != null ? userRating.countTotal : 0;
    }

    /**
     * The countries joined with ", ", or "" when there are none.
     */
    public String getCountryListAsString() {
        return countryList == null ? "" : TextUtils.join(", ", countryList);
    }

    /**
     * The duration in minutes followed by the label resource, or "" without a duration.
     */
    public String getFormattedDuration(Context context, int labelResId) {
        return FormatUtils.formatMinutes(context, getDurationInt(), labelResId);
    }

    public boolean isOmu() {
        return getFullMarkingList().contains(OMU_MARKING);
    }

    /**
     * The label of the highest FSK level in the asset's list, or 0 when it has no known level.
     */
    public int getHighestFskRatingStringResId() {
        // Starts below every level, so a null or empty list, or one where no fskRating result is
        // all digits, stays at -1 and returns 0. Example: levels "6" and "16" give 16 and
        // R.string.fsk_16; a highest level of 14 matches no case and returns 0.
        int highest = -1;
        if (fskList != null) {
            for (String fsk : fskList) {
                String level = FskUtilsKt.fskRating(fsk);
                if (TextUtils.isDigitsOnly(level)) {
                    highest = Math.max(highest, Integer.parseInt(level));
                }
            }
        }
        switch (highest) {
            case 0:
                return R.string.fsk_0;
            case 6:
                return R.string.fsk_6;
            case 12:
                return R.string.fsk_12;
            case 16:
                return R.string.fsk_16;
            case 18:
                return R.string.fsk_18;
            default:
                return 0;
        }
    }

    /**
     * The poster or cover (same rule as getPosterOrCoverUrl) at the cover width of the layout
     * configuration, as SushiAsset does it.
     */
    public String getBackgroundCoverUrl(Context context) {
        // The application context must be a JallalioApplication, or the cast throws
        // ClassCastException.
        de.jallalio.app.android.JallalioApplication jallalioApplication =
                (de.jallalio.app.android.JallalioApplication) context.getApplicationContext();
        return getPosterOrCoverUrl(jallalioApplication.getMxdLayoutConfiguration().getCoverWidth());
    }
}
