/*
 * Pairs each filter or sort option with the key string sent to the backend and a string resource
 * id for its label. getFilter and toString both return the key, and getDisplayName turns the
 * resource id into text through the Context passed in. The constants are grouped by content type,
 * movie and series genres, state flags, kids content, genre keys, sort criteria and download or
 * format options. Several groups share label resources, so a label alone does not identify a
 * constant.
 */
package de.jallalio.app.android.domain.model.asset;

import android.content.Context;

import de.jallalio.app.android.domain.model.R;

public enum AssetFilter {

    // Content
    ALL(null, R.string.filter_label_empty),
    CONTENT_SERIES_AND_MOVIES("contentTypeSeriesOrMovies", R.string.filter_label_empty),
    CONTENT_SERIES("contentTypeFullSeries", R.string.filter_label_series),
    CONTENT_MOVIES("contentTypeMovie", R.string.filter_label_movies),

    // Movie
    MOVIE_ALL("allMoviesInPackage", R.string.filter_label_all_genres),
    MOVIE_ACTION_AND_ADVENTURE("actionOrAdventureMovies", R.string.filter_label_action_adventure),
    MOVIE_ARTHOUSE("arthouseMovies", R.string.filter_label_arthouse),
    MOVIE_DRAMA("dramaMovies", R.string.filter_label_drama),
    MOVIE_EROTIK("eroticMovies", R.string.filter_label_erotic),
    MOVIE_FAMILY("familyMovies", R.string.filter_label_family),
    MOVIE_CLASSIC("classicMovies", R.string.filter_label_movie_classics),
    MOVIE_HORROR("horrorMovies", R.string.filter_label_horror),
    MOVIE_COMEDY("comedyMovies", R.string.filter_label_comedy),
    MOVIE_WAR("warMovies", R.string.filter_label_war_movie),
    MOVIE_DETECTIVE("detectiveMovies", R.string.filter_label_crime_movie),
    MOVIE_QUEER("queerMovies", R.string.filter_label_queer),
    MOVIE_ROMANTIC("romanticMovies", R.string.filter_label_love_movie),
    MOVIE_SCIFI_AND_FANTASY("sciFiOrFantasyMovies", R.string.filter_label_science_fiction_fantasy),
    MOVIE_THRILLER("thrillerMovies", R.string.filter_label_thriller),
    MOVIE_WESTERN("westernMovies", R.string.filter_label_western),
    MOVIE_CARTOON("cartoonMovies", R.string.filter_label_animation_movie),

    // Series
    SERIES_ALL("allTVAndSerieInPackage", R.string.filter_label_all_genres),
    SERIES_DOCTOR("doctorSeries", R.string.filter_label_doctor_series),
    SERIES_STAGE_PROGRAMM("stageProgram", R.string.filter_label_stage_program),
    SERIES_CASTING_SHOW("castingShow", R.string.filter_label_casting_show),
    SERIES_COMEDY("comedySeries", R.string.filter_label_comedy_series),
    SERIES_DOCUMENTARY("documentarySeries", R.string.filter_label_documentation),
    SERIES_DRAMA("dramaSeries", R.string.filter_label_drama_series),
    SERIES_DRAMEDY("dramedySeries", R.string.filter_label_dramedy),
    SERIES_HISTORY("historySeries", R.string.filter_label_history),
    SERIES_CLASSIC("classicSeries", R.string.filter_label_classics),
    SERIES_COOKING("cookingShows", R.string.filter_label_cooking_show),
    SERIES_DETECTIVE("detectiveSeries", R.string.filter_label_crime_series),
    SERIES_MUSIC_CONCERTS("musicConcerts", R.string.filter_label_music_concert),
    SERIES_REPORTAGE("reportage", R.string.filter_label_reportage),
    SERIES_SITCOM("sitcom", R.string.filter_label_sitcom),
    SERIES_SOAP("soaps", R.string.filter_label_soap),
    SERIES_SCIENCE("scienceSeries", R.string.filter_label_science_engineering),


    // state
    NEW_MOVIEWS_IN_PACKAGE("newMoviesInPackage", R.string.filter_label_new_movies),
    HAS_PACKAGE_CONTENT("hasPackageContent", R.string.filter_label_in_package),
    ACTIVE_LICENSE("activeLicense", R.string.filter_label_active_license),
    /**
     * Uses the same label resource as NEW_MOVIEWS_IN_PACKAGE, so the two show identical text in
     * the UI while sending different keys.
     */
    NEW_MOVIES("newMovies", R.string.filter_label_new_movies),
    BEST_MOVIES("spielfilm_top_bestebewertung", R.string.filter_label_best_rated),
    NEW_BEFORE_FREE_TV("preview", R.string.filter_label_new_episodes_before_freetv),
    LAST_CHANCE("lastChance", R.string.filter_label_last_chance),



    // Kids
    KIDS_CONTENT("kidscontent", R.string.filter_label_for_kids),
    KIDS_NEW("multiassetId~1325324", R.string.filter_label_new_for_kids),
    KIDS_SERIES_TOP50("top50SerienimPaketKidsFormat", R.string.filter_label_top_series_for_kids),
    KIDS_VIDEOS_TOP50("kids_top_top50videosimpaket", R.string.filter_label_top_videos_for_kids),
    // genre
    GENRE_FABLE("genre~Märchen", R.string.filter_label_fairytales),
    GENRE_TODDLERS("genre~Kleinkinder", R.string.filter_label_toddlers),
    GENRE_FAMILY("genre~Family", R.string.filter_label_family),
    GENRE_CARTOON_SERIES("genre~Zeichentrickserie", R.string.filter_label_animation_series),

    // Sort Criteria
    ALPHABETICAL("title~asc", R.string.filter_label_alphabetical),
    /**
     * Sort keys put a field and its direction, asc or desc, after a tilde. BEST_RATED shares its
     * label with BEST_MOVIES; the same happens for MOVIE_FAMILY and GENRE_FAMILY, and for
     * MOVIE_ALL and SERIES_ALL.
     */
    BEST_RATED("bestRated~desc", R.string.filter_label_best_rated),
    MOST_VIEWED("mostViewed~desc", R.string.filter_label_most_viewed),
    PRODUCTION_YEAR("actuality~desc", R.string.filter_label_production_year),

    // Other
    DOWNLOAD_IN_PACKAGE("downloadInPackage", R.string.filter_label_download),
    HD("hdPiff", R.string.filter_label_hd),
    OV("originalVersionPiff", R.string.filter_label_original_version);


    /**
     * Both fields are set only in the constructor. The label is kept as a resource id rather than
     * text, so it is looked up again on every display call.
     */
    private int mDisplayNameId;
    private String mFilter;

    AssetFilter(String filter, int displayNameId) {
        mDisplayNameId = displayNameId;
        mFilter = filter;
    }

    /**
     * Reads the string from the given Context's Resources on each call, so the label follows the
     * current locale and configuration. It needs a live Context and cannot be used where none is
     * available.
     */
    public String getDisplayName(Context context) {
        return context.getResources().getString(mDisplayNameId);
    }

    /**
     * Returns null for ALL, the only constant built with a null key, so callers building a query
     * must handle that case.
     */
    public String getFilter() {
        return mFilter;
    }

    @Override
    public String toString() {
        return mFilter;
    }
}
