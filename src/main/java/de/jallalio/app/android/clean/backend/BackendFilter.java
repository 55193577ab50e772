/*
 * Maps each wishlist filter, genre, sort order and product option to the query string the backend
 * expects and a German display label. The fields are mutable, and an enum constant is a single
 * shared instance. A call to setCustomFacette, setBackendFilter or setDisplayName therefore
 * changes that constant for every user for the rest of the process. CUSTOM_FACETTE starts with a
 * null filter and an empty label until setCustomFacette fills them.
 */
package de.jallalio.app.android.clean.backend;

/**
 * Filter for backend queries.
 *
 */
public enum BackendFilter {

    // Wishlist (Sushibar)
    ALL(null, ""),
    WISHLIST_SERIES_AND_MOVIES("contentTypeSeriesOrMovies", ""),
    WISHLIST_SERIES("contentTypeFullSeries", "Serien"),
    WISHLIST_MOVIES("contentTypeMovie", "Filme"),

    // AssetFilterMenu (Movie)
    MOVIE_ALL("allMoviesInPackage", "Alle Genre"),
    MOVIE_ACTION_AND_ADVENTURE("actionOrAdventureMovies", "Action & Abenteuer"),
    MOVIE_ARTHOUSE("arthouseMovies", "Arthouse"),
    MOVIE_DRAMA("dramaMovies", "Drama"),
    MOVIE_EROTIK("eroticMovies", "Erotik"),
    MOVIE_FAMILY("familyMovies", "Family"),
    MOVIE_CLASSIC("classicMovies", "Filmklassiker"),
    MOVIE_HORROR("horrorMovies", "Horror"),
    MOVIE_COMEDY("comedyMovies", "Komödie"),
    MOVIE_WAR("warMovies", "Kriegsfilme"),
    MOVIE_DETECTIVE("detectiveMovies", "Krimi"),
    MOVIE_QUEER("queerMovies", "Queer"),
    MOVIE_ROMANTIC("romanticMovies", "Romantik & Liebesfilme"),
    MOVIE_SCIFI_AND_FANTASY("sciFiOrFantasyMovies", "Science-Fiction & Fantasy"),
    MOVIE_THRILLER("thrillerMovies", "Thriller"),
    MOVIE_WESTERN("westernMovies", "Western"),
    MOVIE_CARTOON("cartoonMovies", "Zeichentrickfilme"),

    // AssetFilterMenu (Series)
    SERIES_ALL("allTVAndSerieInPackage", "Alle Genre"),
    SERIES_DOCTOR("doctorSeries", "Arztserie"),
    SERIES_STAGE_PROGRAMM("stageProgram", "Bühnenprogramm"),
    SERIES_CASTING_SHOW("castingShow","Casting-Show"),
    SERIES_COMEDY("comedySeries","Comedyserie"),
    SERIES_DOCUMENTARY("documentarySeries","Doku"),
    SERIES_DRAMA("dramaSeries", "Dramaserie"),
    SERIES_DRAMEDY("dramedySeries", "Dramedy"),
    SERIES_HISTORY("historySeries", "Geschichte"),
    SERIES_CLASSIC("classicSeries", "Klassiker"),
    SERIES_COOKING("cookingShows", "Koch-Show"),
    SERIES_DETECTIVE("detectiveSeries", "Krimiserien"),
    SERIES_MUSIC_CONCERTS("musicConcerts", "Musikkonzert"),
    SERIES_REPORTAGE("reportage", "Reportage"),
    SERIES_SITCOM("sitcom", "Sitcom"),
    SERIES_SOAP("soaps", "Soap"),
    SERIES_SCIENCE("scienceSeries", "Wissenschaft & Technik"),
    NEW_MOVIEWS_IN_PACKAGE("newMoviesInPackage", "Neue Filme"),

    // Sorting (AssetFilterMenu)
    ALPHABETICAL("title~asc", "Alphabetisch"),
    BEST_RATED("bestRated~desc", "Beste Bewertung"),
    MOST_VIEWED("mostViewed~desc", "Meistgesehen"),
    PRODUCTION_YEAR("actuality~desc", "Produktionsjahr"),

    //ProductMenu
    DOWNLOAD_IN_PACKAGE("downloadInPackage", "Download in Package"),
    HD("hdPiff", "HD"),
    OV("originalVersionPiff", "Originalversion"),

    // Internal id for customQuery
    RELEVANCE(null, "Relevanz"),

    CUSTOM_FACETTE(null, "");

    /**
     * These strings can be passed as the type argument of setCustomFacette.
     */
    public static final String FACETTE_TYPE_ACTOR = "actor";
    public static final String FACETTE_TYPE_DIRECTOR = "director";
    public static final String FACETTE_TYPE_GENRE = "genre";

    /**
     * Null for ALL, RELEVANCE and CUSTOM_FACETTE until set, so getBackendFilter returns null for
     * them.
     */
    private String backendFilter;
    private String displayName;

    public void setCustomFacette(String type, String name){
        // Joins type and name with a tilde, e.g. setCustomFacette(FACETTE_TYPE_ACTOR, "X") gives
        // the backend filter "actor~X" and the label "X".
        backendFilter = type + "~" + name;
        displayName = name;
    }

    BackendFilter(String backendFilter, String displayName) {
        this.displayName = displayName;
        this.backendFilter = backendFilter;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getBackendFilter() {
        return backendFilter;
    }

    public void setBackendFilter(String backendFilter) {
        this.backendFilter = backendFilter;
    }

    @Override
    public String toString() {
        // A null backend filter prints as the text null, e.g. ALL gives "null, " because its label
        // is empty.
        return getBackendFilter() + ", " + getDisplayName();
    }
}
