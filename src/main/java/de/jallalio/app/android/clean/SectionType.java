/*
 * Enumerates the sections that can be requested as asset lists. ObservableBuilder issues requests
 * only for WISHLIST, the two wishlist sections and the kids sections other than SectionType; any
 * other constant yields an error result there.
 */
package de.jallalio.app.android.clean;

public enum SectionType {

    //generic
    WISHLIST,
    TEASER,

    //wishlist
    WISHLIST_SERIES,
    WISHLIST_MOVIES,

    //recommendations
    RECOMMENDATIONS_PERSONALIZED,
    RECOMMENDATIONS_LASTWATCHED,
    RECOMMENDATIONS_ASSET_BASED,

    //series, movies and accounts
    MY_SERIES,
    MOST_VIEWED_SERIES,
    MOST_VIEWED_MOVIES,
    NEW_EPISODES_BEFORE_FREE_TV,
    BEST_RATED_SERIES,
    NEW_MOVIES,
    RENTED_CONTENT,
    PURCHASED_CONTENT,
    BEST_RATED_MOVIES,
    LAST_CHANCE,

    //kids
    KIDS_NEW,
    KIDS_TOP_SERIES,
    KIDS_TOP_MOVIES,
    KIDS_FAMILY,
    KIDS_CARTOON,
    KIDS_BABY,
    SectionType,
    KIDS_FAIRYTALE
}
