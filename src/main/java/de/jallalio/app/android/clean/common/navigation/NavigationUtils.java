package de.jallalio.app.android.clean.common.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Up navigation helpers.
 */
public class NavigationUtils {

    /**
     * Named, not referenced, so that the app graph does not load the search screen's classes.
     */
    private static final String SEARCH_RESULTS_SCREEN = "de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity";

    public NavigationUtils() {
    }

    public boolean shouldUpRecreateTask(Activity activity, Intent upIntent) {
        return activity.shouldUpRecreateTask(upIntent);
    }

    /**
     * A dynamic parent screen is one that detail screens opened from it navigate up to: its
     * intent goes onto the {@link DynamicParentsStack} when it is created.
     */
    public boolean isDynamicParentScreen(Activity activity) {
        return SEARCH_RESULTS_SCREEN.equals(activity.getClass().getName());
    }
}
