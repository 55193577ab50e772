package de.jallalio.app.android;

/**
 * Two constants naming wishlist sections, one for series and one for movies.
 */
public enum SectionType {
    WISHLIST_SERIES,
    WISHLIST_MOVIES;
}
