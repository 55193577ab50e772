/*
 * Binds the activity's view fields by looking up each id in a root view, and clears them again in
 * unbind. The one-argument constructor searches the whole window through the decor view, so the
 * layout holding these ids must already be inflated.
 */
package de.jallalio.app.android.clean.page.searchresults;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLaneView;

public class SearchResultsActivity_ViewBinding implements Unbinder {

    private SearchResultsActivity target;

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class. The
        // string names the field in that error.
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.hero_coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mHeroTitle = Utils.findRequiredViewAsType(source, R.id.hero_toolbar_title, "field 'mHeroTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.hero_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mAssetFilterGrid = Utils.findRequiredViewAsType(source, R.id.search_results_grid, "field 'mAssetFilterGrid'", AssetFilterGridView.class);
        target.mRecoContainer = Utils.findRequiredViewAsType(source, R.id.search_results_recommendations_container, "field 'mRecoContainer'", LinearLayout.class);
        target.mCoverLaneView = Utils.findRequiredViewAsType(source, R.id.search_results_recommendations_lane, "field 'mCoverLaneView'", C7d_CoverLaneView.class);
    }

    @Override
    public void unbind() {
        SearchResultsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields set in the constructor are nulled, which drops the activity's
        // references to those views.
        target.mCoordinatorLayout = null;
        target.mHeroTitle = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mAssetFilterGrid = null;
        target.mRecoContainer = null;
        target.mCoverLaneView = null;
    }
}
