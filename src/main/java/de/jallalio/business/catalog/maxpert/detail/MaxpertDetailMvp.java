package de.jallalio.business.catalog.maxpert.detail;

/**
 * The MVP contract for the Maxpert Detail Screen.
 */
public interface MaxpertDetailMvp {

    /**
     * Target name of this contract as a plain string, kept apart from the interface name.
     */
    String TARGET = "MaxpertDetailMvp";

    /**
     * Data the tracker reads to build the page view id.
     */
    interface Model {
        String getFullName();
    }

}
