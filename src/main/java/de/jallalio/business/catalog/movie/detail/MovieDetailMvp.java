package de.jallalio.business.catalog.movie.detail;

/**
 * The MVP contract for the Movie Detail Screen.
 */
public interface MovieDetailMvp {

    /**
     * Target name of this contract as a plain string, kept apart from the interface name.
     */
    String TARGET = "MovieDetailMvp";

    /**
     * All three values feed the tracked view: id, title and which section is shown.
     */
    interface Model {
        boolean hasMaxpertReview();

        String getAssetTitle();

        int getAssetId();
    }

}
