/*
 * Models a catalogue asset that Jackson deserializes polymorphically: the "@class" property
 * selects Movie, Season, Series or Episode, and a missing or unlisted name falls back to
 * UnknownAsset. Subclasses supply getImageUrl, and getUrlForCoverType is the shared helper for
 * picking a cover by usage type, which getCoverImageUrl then sizes through ImageUtils. Playback
 * checks combine the marking list with the sales properties: HD and download flags come from
 * markings, while streaming and download also look for a green purchase option. merge overlays
 * per-user state (green, seen, remembered, resume, sales properties) onto an asset already loaded,
 * so checks called after merge see the user's values.
 */
package de.jallalio.app.android.domain.model;

import timber.log.Timber;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.asset.cover.Cover;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;
import de.jallalio.app.android.domain.model.asset.credit.Credit;
import de.jallalio.app.android.domain.model.asset.genre.Genre;
import de.jallalio.app.android.domain.model.asset.misc.CopyrightHolder;
import de.jallalio.app.android.domain.model.asset.misc.Marking;
import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.domain.model.asset.misc.UserRating;
import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer;
import de.jallalio.app.android.domain.model.asset.salesproperties.VideoPurchaseVersion;
import de.jallalio.app.android.domain.model.asset.trailer.VideoVersionTrailer;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.domain.model.userdata.AssetUserData;
import de.jallalio.app.android.utils.ImageUtils;

import java.util.Collections;
import java.util.List;

/**
 * Fields in the JSON that match no property here are dropped instead of making deserialization of
 * the whole asset throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // The film and episode names are each listed in capitalised and lower-case spelling
        // because type names are matched case-sensitively, so either spelling of the "@class"
        // value maps to the same class.
        @JsonSubTypes.Type(name = "AssetVideoFilm", value = Movie.class),
        @JsonSubTypes.Type(name = "assetVideoFilm", value = Movie.class),
        @JsonSubTypes.Type(name = "MultiAssetTvSeriesSeason", value = Season.class),
        @JsonSubTypes.Type(name = "MultiAssetBundleTvSeries", value = Series.class),
        @JsonSubTypes.Type(name = "AssetVideoFilmTvSeries", value = Episode.class),
        @JsonSubTypes.Type(name = "assetVideoFilmTvSeries", value = Episode.class),
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "@class",
        defaultImpl = Asset.UnknownAsset.class
)
public abstract class Asset {

    // Public constant -1 for callers; nothing in this class assigns it, and a freshly constructed
    // asset has id 0, not this value.
    public static final int EMPTY_ASSET_ID = -1;

    private int id;
    private String title;
    // Asset-level stream flag: isStreamAllowed returns it only when salesPropertiesContainer is
    // null, and merge overwrites it when the user data carries a value.
    private boolean green;
    private boolean seen;
    private boolean remembered;
    private String descriptionShort;
    private String descriptionLong;
    private String descriptionTeaser;
    private int duration;
    private int productionYear;
    private UserRating userrating;
    private String editorialHint;
    // When null, isDownloadable returns false and isStreamAllowed falls back to green; merge can
    // replace it with the user's copy.
    private SalesPropertiesContainer salesPropertiesContainer;
    // Source for getResumePercent; null there yields 0.
    private ResumeContainer resumeContainer;

    // Bound to the "image_hero" and "image_thumb" keys through the annotated accessors, not
    // through these field names.
    private Image mImageHero;
    private Image mImageThumb;

    // Every list starts as the shared immutable empty list, so marking checks and cover lookups
    // work on an asset whose JSON lacked the key; adding to these defaults throws
    // UnsupportedOperationException, so replace a list through its setter instead.
    private List<Cover> coverList = Collections.emptyList();
    private List<CopyrightHolder> copyrightHolderList = Collections.emptyList();
    private List<Marking> fullMarkingList = Collections.emptyList();
    private List<String> countryList = Collections.emptyList();
    private List<String> languageList = Collections.emptyList();
    private List<Credit> creditList = Collections.emptyList();
    private List<Genre> genreList = Collections.emptyList();
    private List<VideoVersionTrailer> videoTrailerMp4List = Collections.emptyList();
    private List<C1c_ReviewComponent> reviews = Collections.emptyList();
    private String ageRatingInfo;

    // Source URL for getCoverImageUrl; both nested fallback classes return null here.
    public abstract String getImageUrl();

    /**
     * The asset's image (cover or poster, as getImageUrl picks it) sized to the given width.
     */
    public String getCoverImageUrl(int width) {
        // Hands the width and 0 as the third argument to ImageUtils; what comes back for a null
        // source URL, as from UnknownAsset, depends on ImageUtils.
        return ImageUtils.getFormattedImageUrl(getImageUrl(), width, 0);
    }

    // Returns the URL of the first cover whose usage type equals type; if none matches it logs a
    // warning and returns the first cover's URL, and with no covers it logs and returns "".
    // Example: covers [a with type X, b with type Y]: asking for Y returns b's URL, asking for a
    // type neither has returns a's URL.
    protected String getUrlForCoverType(UsageType type) {
        if (coverList.isEmpty()) {
            Timber.w("Asset %s (ID: %d) has no covers at all", title, id);
            return "";
        }
        for (Cover cover : coverList) {
            if (cover.getUsageType().equals(type)) {
                return cover.getUrl();
            }
        }
        Timber.w("Asset %s (ID: %d) has no %s; returning first cover url", title, id, type.toString());
        return coverList.get(0).getUrl();
    }

    // True only when IN_PREMIUM_INCLUDED is among the markings; an empty marking list gives false.
    public boolean isInPremiumIncluded() {
        return getFullMarkingList().contains(Marking.IN_PREMIUM_INCLUDED);
    }

    public List<Marking> getFullMarkingList() {
        return fullMarkingList;
    }

    public void setFullMarkingList(List<Marking> fullMarkingList) {
        this.fullMarkingList = fullMarkingList;
    }

    // Needs both a HAS_DTO or HAS_DTS marking and at least one green download purchase option
    // under buy or rent; the marking is tested first, so without it the sales properties are never
    // read. Example: markings [HAS_DTS], buy absent, rent options [not green, green] returns true
    // on the second rent option.
    public boolean isDownloadable() {
        if (!hasDownloadMarking()) {
            return false;
        }
        SalesPropertiesContainer salesPropertiesContainer = getSalesPropertiesContainer();
        if (salesPropertiesContainer == null) {
            return false;
        }
        // Buy options are scanned before rent; a null buy block or null option list is skipped
        // rather than ending the search.
        if (salesPropertiesContainer.getSalesPropertiesBuy() != null &&
                salesPropertiesContainer.getSalesPropertiesBuy().getPurchaseOptionsDownload() != null) {
            for (VideoPurchaseVersion version : salesPropertiesContainer.getSalesPropertiesBuy().getPurchaseOptionsDownload()) {
                if (version.isGreen()) {
                    return true;
                }
            }
        }
        if (salesPropertiesContainer.getSalesPropertiesRent() != null &&
                salesPropertiesContainer.getSalesPropertiesRent().getPurchaseOptionsDownload() != null) {
            for (VideoPurchaseVersion version: salesPropertiesContainer.getSalesPropertiesRent().getPurchaseOptionsDownload()) {
                if(version.isGreen()){
                    return true;
                }
            }
        }
        return false;
    }

    // Either download marking suffices here; this alone does not mean a green option exists, which
    // isDownloadable checks on top.
    public boolean hasDownloadMarking() {
        return getFullMarkingList().contains(Marking.HAS_DTO) || getFullMarkingList().contains(Marking.HAS_DTS);
    }

    public SalesPropertiesContainer getSalesPropertiesContainer() {
        return salesPropertiesContainer;
    }

    public void setSalesPropertiesContainer(SalesPropertiesContainer salesPropertiesContainer) {
        this.salesPropertiesContainer = salesPropertiesContainer;
    }

    // Once sales properties exist, green is ignored: the result is true only if some buy or rent
    // streaming option is green, so an asset with green true but no green streaming option returns
    // false.
    public boolean isStreamAllowed() {
        if (salesPropertiesContainer == null) {
            // without sales properties fall back to the asset's own flag
            return green;
        }
        if (salesPropertiesContainer.getSalesPropertiesBuy() != null &&
                salesPropertiesContainer.getSalesPropertiesBuy().getPurchaseOptionsStreaming() != null) {
            for (VideoPurchaseVersion version : salesPropertiesContainer.getSalesPropertiesBuy().getPurchaseOptionsStreaming()) {
                if (version.isGreen()) {
                    return true;
                }
            }
        }
        if (salesPropertiesContainer.getSalesPropertiesRent() != null &&
                salesPropertiesContainer.getSalesPropertiesRent().getPurchaseOptionsStreaming() != null) {
            for (VideoPurchaseVersion version : salesPropertiesContainer.getSalesPropertiesRent().getPurchaseOptionsStreaming()) {
                if (version.isGreen()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Example: markings [HD_PIFF] give true, [HD, HD_ON_TV_ONLY] give false, and [HD_ON_TV_ONLY]
    // alone gives false because hasHD fails.
    public boolean hasHDForMobile() {
        return hasHD() && !hasHDonTvOnly();
    }


    public boolean hasHD() {
        return getFullMarkingList().contains(Marking.HD) || getFullMarkingList().contains(Marking.HD_PIFF);
    }

    public boolean hasHDonTvOnly() {
        return getFullMarkingList().contains(Marking.HD_ON_TV_ONLY);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isGreen() {
        return green;
    }

    public void setGreen(boolean green) {
        this.green = green;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isRemembered() {
        return remembered;
    }

    public void setRemembered(boolean remembered) {
        this.remembered = remembered;
    }

    public List<Cover> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<Cover> coverList) {
        this.coverList = coverList;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDescriptionTeaser() {
        return descriptionTeaser;
    }

    public void setDescriptionTeaser(String descriptionTeaser) {
        this.descriptionTeaser = descriptionTeaser;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public UserRating getUserrating() {
        return userrating;
    }

    public void setUserrating(UserRating userrating) {
        this.userrating = userrating;
    }

    public List<CopyrightHolder> getCopyrightHolderList() {
        return copyrightHolderList;
    }

    public void setCopyrightHolderList(List<CopyrightHolder> copyrightHolderList) {
        this.copyrightHolderList = copyrightHolderList;
    }

    public List<String> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<String> countryList) {
        this.countryList = countryList;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public String getEditorialHint() {
        return editorialHint;
    }

    public void setEditorialHint(String editorialHint) {
        this.editorialHint = editorialHint;
    }

    public List<Credit> getCreditList() {
        return creditList;
    }

    public void setCreditList(List<Credit> creditList) {
        this.creditList = creditList;
    }

    public List<Genre> getGenreList() {
        return genreList;
    }

    public void setGenreList(List<Genre> genreList) {
        this.genreList = genreList;
    }

    public ResumeContainer getResumeContainer() {
        return resumeContainer;
    }

    public void setResumeContainer(ResumeContainer resumeContainer) {
        this.resumeContainer = resumeContainer;
    }

    // Derived value, so it is kept out of JSON binding; returns 0 when no resume data has been
    // loaded or merged, otherwise the container's playtime percentage unchanged.
    @JsonIgnore
    public int getResumePercent() {
        if (resumeContainer == null) {
            return 0;
        }
        return resumeContainer.getPlaytimePercentage();
    }

    // The same key on getter and setter keeps reading and writing of the hero image symmetric.
    @JsonProperty("image_hero")
    public Image getImageHero() {
        return mImageHero;
    }

    @JsonProperty("image_hero")
    public void setImageHero(Image imageHero) {
        this.mImageHero = imageHero;
    }

    @JsonProperty("image_thumb")
    public Image getImageThumb() {
        return mImageThumb;
    }

    @JsonProperty("image_thumb")
    public void setImageThumb(Image imageThumb) {
        this.mImageThumb = imageThumb;
    }

    public List<VideoVersionTrailer> getVideoTrailerMp4List() {
        return videoTrailerMp4List;
    }

    public void setVideoTrailerMp4List(List<VideoVersionTrailer> videoTrailerMp4List) {
        this.videoTrailerMp4List = videoTrailerMp4List;
    }

    public List<C1c_ReviewComponent> getReviews() {
        return reviews;
    }

    public void setReviews(List<C1c_ReviewComponent> reviews) {
        this.reviews = reviews;
    }

    public String getAgeRatingInfo() {
        return ageRatingInfo;
    }

    public void setAgeRatingInfo(String ageRatingInfo) {
        this.ageRatingInfo = ageRatingInfo;
    }

    // Only values that data carries as non-null overwrite this asset; a null Boolean or container
    // leaves the current value. Example: data with green false and seen null sets green to false
    // and keeps seen. Because salesPropertiesContainer can be replaced, isStreamAllowed and
    // isDownloadable give the user's result only when called after merging.
    @JsonIgnore
    public void merge(AssetUserData data) {
        if(data.isGreen() != null) {
            green = data.isGreen();
        }
        if(data.isRemembered() != null) {
            remembered = data.isRemembered();
        }
        if(data.isSeen() != null) {
            seen = data.isSeen();
        }
        if(data.getResumeContainer() != null) {
            resumeContainer = data.getResumeContainer();
        }
        if(data.getSalesPropertiesContainer() != null) {
            salesPropertiesContainer = data.getSalesPropertiesContainer();
        }
    }

    // Target of defaultImpl for assets whose "@class" is absent or not in the subtype list; its
    // getImageUrl returns null, so getCoverImageUrl passes null on to ImageUtils.
    public static class UnknownAsset extends Asset {

        @Override
        public String getImageUrl() {
            return null;
        }

    }

    // Turning type info off on this subclass lets JSON be bound to it directly without an "@class"
    // property and written without one; its image URL is null as in UnknownAsset.
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    public static class WithoutTypeInfo extends Asset {
        @Override
        public String getImageUrl() {
            return null;
        }
    }

}
