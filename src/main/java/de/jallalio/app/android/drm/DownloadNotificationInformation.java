/*
 * Holds display data for one download: title, episode and season numbers, id, cover image URL,
 * marking list, country text, production year and duration. The constructor sets every field once
 * and the getters only read them.
 */
package de.jallalio.app.android.drm;

import java.util.List;

public class DownloadNotificationInformation {

    /**
     * Boxed like mProductionYear, so it can be null, unlike the primitive episode and season
     * numbers.
     */
    private final Integer mDurationInt;
    private final String mTitle;
    private final int mEpisodeNumberInt;
    private final int mSeasonNumberInt;
    private final int mId;
    private final String mCoverImageUrl;
    private final List<String> mFullMarkingList;
    private final String mCountryListAsString;
    private final Integer mProductionYear;

    public DownloadNotificationInformation(String title, int episodeNumberInt, int seasonNumberInt, int id, String coverImageUrl, List<String> fullMarkingList,
             String countryListAsString, Integer productionYear, Integer durationInt) {

        this.mTitle = title;
        this.mEpisodeNumberInt = episodeNumberInt;
        this.mSeasonNumberInt = seasonNumberInt;
        this.mId = id;
        this.mCoverImageUrl = coverImageUrl;
        // The list is kept by reference, so later changes by the caller show through
        // getFullMarkingList.
        this.mFullMarkingList = fullMarkingList;
        this.mCountryListAsString = countryListAsString;
        this.mProductionYear = productionYear;
        this.mDurationInt = durationInt;
    }

    public String getTitle() {

        return this.mTitle;
    }

    public int getEpisodeNumberInt() {

        return this.mEpisodeNumberInt;
    }

    public int getSeasonNumberInt() {

        return this.mSeasonNumberInt;
    }

    public int getId() {
        return mId;
    }

    public String getCoverImageUrl() {

        return this.mCoverImageUrl;
    }

    public List<String> getFullMarkingList() {
        return mFullMarkingList;
    }

    public String getCountryListAsString() {
        return mCountryListAsString;
    }

    public Integer getProductionYear() {
        return mProductionYear;
    }

    public Integer getDurationInt() {
        return mDurationInt;
    }
}
