/*
 * View model for the series details row. from stores the Series itself and copies its id, season
 * count, genre list, title, user rating and descriptions; it also derives a cover URL list and a
 * short synopsis. The class implements SeasonIdDelegate so it can sit in a SeriesAdapterData row,
 * but its getSeasonId always returns 0.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import android.text.TextUtils;

import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.asset.genre.Genre;
import de.jallalio.app.android.domain.model.asset.misc.UserRating;
import de.jallalio.app.android.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeriesViewModel implements SeasonIdDelegate<Integer> {

    private String mTitle;
    private String mShortSynopsis;
    private String mDescriptionLong;
    private String mDescriptionShort;
    /**
     * Cover and genre lists default to immutable empty lists, so adding to them on a model not
     * built by from or given a list through a setter throws UnsupportedOperationException.
     */
    private List<String> mCoverList = Collections.emptyList();
    private UserRating mUserRating;
    private int mSeasonNumber;
    private List<Genre> mGenreList = Collections.emptyList();
    private int mId;
    private Series mSeries;


    public static SeriesViewModel from(Series series) {
        SeriesViewModel seasonViewModel = new SeriesViewModel();
        seasonViewModel.mSeries = series;
        seasonViewModel.mId = series.getId();
        // mSeasonNumber holds the series' season count from getSeasonSize, not the number of a
        // particular season.
        seasonViewModel.mSeasonNumber = series.getSeasonSize();
        seasonViewModel.mCoverList = collectCoverImageList(series);
        seasonViewModel.mGenreList = series.getGenreList();
        seasonViewModel.mTitle = series.getTitle();
        seasonViewModel.mUserRating = series.getUserrating();
        // Prefers the teaser for the short synopsis. TextUtils.isEmpty treats null and zero length
        // alike, so a null or empty teaser falls back to getDescriptionShort, while a teaser of
        // "Pilot" is kept.
        final String descriptionTeaser = series.getDescriptionTeaser();
        seasonViewModel.mShortSynopsis =
            TextUtils.isEmpty(descriptionTeaser) ? series.getDescriptionShort() : descriptionTeaser;
        seasonViewModel.mDescriptionLong = series.getDescriptionLong();
        seasonViewModel.mDescriptionShort = series.getDescriptionShort();

        return seasonViewModel;
    }

    /**
     * Returns an immutable empty list for a null series or when Utils.isEmpty reports its seasons
     * empty. Otherwise it returns a new ArrayList with one image URL per season in iteration
     * order, null URLs included, so three seasons give three entries.
     */
    public static List<String> collectCoverImageList(Series series) {
        if (series == null || Utils.isEmpty(series.getSeasons())) {
            return Collections.emptyList();
        }

        final ArrayList<String> coverImageList = new ArrayList<>();
        for (Season seasonDto : series.getSeasons().getItems()) {
            coverImageList.add(seasonDto.getImageUrl());
        }
        return coverImageList;
    }

    public int getId() {
        return mId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescriptionShort(String descriptionShort) {
        mDescriptionShort = descriptionShort;
    }

    public String getDescriptionShort() {
        return mDescriptionShort;
    }

    public void setDescriptionLong(String descriptionLong) {
        mDescriptionLong = descriptionLong;
    }

    public String getDescriptionLong() {
        return mDescriptionLong;
    }

    public List<String> getCoverList() {
        return mCoverList;
    }

    public void setSeasonNumber(int seasonNumber) {
        mSeasonNumber = seasonNumber;
    }

    public int getSeasonNumber() {
        return mSeasonNumber;
    }

    public void setShortSynopsis(String shortSynopsis) {
        mShortSynopsis = shortSynopsis;
    }

    public String getShortSynopsis() {
        return mShortSynopsis;
    }

    public void setUserRating(UserRating userRating) {
        mUserRating = userRating;
    }

    public UserRating getUserRating() {
        return mUserRating;
    }

    public void setGenreList(List<Genre> items) {
        mGenreList = items;
    }

    public List<Genre> getGenreList() {
        return mGenreList;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setCoverList(List<String> coverList) {
        mCoverList = coverList;
    }

    @Deprecated @Override public Integer getSeasonId() {
        return 0;
    }

    public Series getSeries() {
        return mSeries;
    }

    public void setSeries(Series series) {
        mSeries = series;
    }
}
