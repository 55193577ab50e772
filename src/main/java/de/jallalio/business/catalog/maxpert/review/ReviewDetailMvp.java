package de.jallalio.business.catalog.maxpert.review;

/**
 * The MVP contract for the Review Detail Screen.
 */
public interface ReviewDetailMvp {

    /**
     * Target name of this contract as a plain string, kept apart from the interface name.
     */
    String TARGET = "ReviewDetailMvp";

    /**
     * Both values are read for the view id when the page is tracked.
     */
    interface Model {
        String getAssetTitle();

        String getMaxpertName();
    }

}
