/*
 * Immutable launch arguments for the asset overview screen: the shared CMS page extras plus a
 * component headline, carried as intent extras. writeToIntent and createFromIntent form a round
 * trip, and the path, filter and menu id getters read straight through to the page extras.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import android.content.Intent;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.page.cmspage.CmsPageExtras;

@AutoValue
public abstract class AssetOverviewExtras {

    private static final String EXTRA_COMPONENT_HEADLINE =
            "component-headline";

    public abstract CmsPageExtras getPageExtras();

    public abstract String getComponentHeadline();

    public String getPagePath() {
        return getPageExtras().getPagePath();
    }

    public String getPageFilter() {
        return getPageExtras().getPageFilter();
    }

    public long getPageMenuItemId() {
        return getPageExtras().getPageMenuItemId();
    }

    /**
     * The headline is added under its own key, then the page extras write theirs into the same
     * intent, and their result is returned.
     */
    public Intent writeToIntent(Intent out) {
        out.putExtra(EXTRA_COMPONENT_HEADLINE, getComponentHeadline());
        return getPageExtras().writeToIntent(out);
    }

    /**
     * A missing headline extra yields null, which the AutoValue builder rejects because the
     * property is not marked nullable.
     */
    public static AssetOverviewExtras createFromIntent(Intent in) {
        return builder()
                .setPageExtras(CmsPageExtras.createFromIntent(in))
                .setComponentHeadline(in.getStringExtra(EXTRA_COMPONENT_HEADLINE))
                .build();
    }

    public static Builder builder() {
        return new AutoValue_AssetOverviewExtras.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setPageExtras(CmsPageExtras value);

        public abstract Builder setComponentHeadline(String value);

        public abstract AssetOverviewExtras build();

    }

}
