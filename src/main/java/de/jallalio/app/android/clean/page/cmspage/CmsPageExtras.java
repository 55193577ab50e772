/*
 * Carries a CMS page's path, filter and menu item id through Intent extras. writeToIntent stores
 * the three values under fixed keys, and createFromIntent reads them back, filling in defaults for
 * anything absent.
 */
package de.jallalio.app.android.clean.page.cmspage;

import android.content.Intent;
import android.os.Bundle;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CmsPageExtras {

    private static final String EXTRA_PAGE_PATH = "page-path";
    private static final String EXTRA_PAGE_FILTER = "page-filter";
    private static final String EXTRA_PAGE_MENU_ITEM_ID = "page-menu-item-id";
    /**
     * Menu item id used when none was supplied.
     */
    private static final long NO_MENU_ID = 0;

    public abstract String getPagePath();

    public abstract String getPageFilter();

    public abstract long getPageMenuItemId();

    @SuppressWarnings("UnusedReturnValue")
    public Intent writeToIntent(Intent intent) {
        // Returns the same intent, so calls can be chained; callers may ignore the return value.
        return intent
                .putExtra(EXTRA_PAGE_PATH, getPagePath())
                .putExtra(EXTRA_PAGE_FILTER, getPageFilter())
                .putExtra(EXTRA_PAGE_MENU_ITEM_ID, getPageMenuItemId());
    }

    public static Builder builder() {
        return new AutoValue_CmsPageExtras.Builder();
    }

    public static CmsPageExtras createFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all, every field gets its default: path "/home_2018", an empty filter
        // and NO_MENU_ID. With extras present, each missing key falls back to that same default on
        // its own.
        if (extras == null) {
            return builder()
                    .setPagePath("/home_2018")
                    .setPageFilter("")
                    .setPageMenuItemId(NO_MENU_ID)
                    .build();
        } else {
            return builder()
                    .setPagePath(extras.getString(EXTRA_PAGE_PATH, "/home_2018"))
                    .setPageFilter(extras.getString(EXTRA_PAGE_FILTER, ""))
                    .setPageMenuItemId(extras.getLong(EXTRA_PAGE_MENU_ITEM_ID, NO_MENU_ID))
                    .build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPagePath(String pagePath);
        public abstract Builder setPageFilter(String pageFilter);
        public abstract Builder setPageMenuItemId(long menuItemId);
        public abstract CmsPageExtras build();
    }

}
