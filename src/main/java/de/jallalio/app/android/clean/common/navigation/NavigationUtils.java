package de.jallalio.app.android.clean.common.navigation;

import android.app.Activity;
import android.content.Intent;

import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;

/**
 * Up navigation helpers.
 */
public class NavigationUtils {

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
        return activity instanceof SearchResultsActivity;
    }
}
