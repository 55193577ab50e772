/*
 * ButterKnife binding for AssetOverviewActivity: the constructor looks up every @BindView field by
 * id in a source view and fills the elevation dimension, and unbind clears the view fields again.
 * ButterKnife.bind in onActivitySetUp creates it with the window's decor view as source, so
 * setContentView has to come first.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView;
import de.jallalio.app.android.clean.view.LoadingStateView;

public class AssetOverviewActivity_ViewBinding implements Unbinder {
  private AssetOverviewActivity target;

  @UiThread
  public AssetOverviewActivity_ViewBinding(AssetOverviewActivity target) {
    // The decor view covers the whole window, so ids from the content layout and the toolbar are
    // found alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetOverviewActivity_ViewBinding(AssetOverviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only goes into that error message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.asset_overview_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.asset_overview_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingStateView = Utils.findRequiredViewAsType(source, R.id.asset_overview_loading_state_view, "field 'loadingStateView'", LoadingStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // filterBarContainer is a plain View, so no type check is needed.
    target.filterBarContainer = Utils.findRequiredView(source, R.id.asset_overview_filter_bar_container, "field 'filterBarContainer'");
    target.filterBarHeaderText = Utils.findRequiredViewAsType(source, R.id.asset_overview_filter_bar_header, "field 'filterBarHeaderText'", TextView.class);
    target.multipleChoiceFilterView = Utils.findRequiredViewAsType(source, R.id.asset_overview_filter, "field 'multipleChoiceFilterView'", MultipleChoiceFilterView.class);
    target.assetGrid = Utils.findRequiredViewAsType(source, R.id.asset_overview_asset_grid, "field 'assetGrid'", AssetGridView.class);

    // Converted to whole pixels by getDimensionPixelSize; this is the z value
    // setFilterBarElevationState animates to.
    target.filterBarElevation = source.getContext().getResources().getDimensionPixelSize(
        R.dimen.default_elevation);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetOverviewActivity target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int elevation keeps its value.
    target.coordinatorLayout = null;
    target.swipeRefreshLayout = null;
    target.loadingStateView = null;
    target.toolbar = null;
    target.filterBarContainer = null;
    target.filterBarHeaderText = null;
    target.multipleChoiceFilterView = null;
    target.assetGrid = null;
  }
}
