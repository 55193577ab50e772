/*
 * ButterKnife binding for CmsPageActivity. The constructor looks up each bound view by id and
 * assigns it to the matching activity field, and unbind clears those fields again.
 */
package de.jallalio.app.android.clean.page.cmspage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView;
import de.jallalio.app.android.clean.view.LoadingStateView;

public class CmsPageActivity_ViewBinding implements Unbinder {
  private CmsPageActivity target;

  public CmsPageActivity_ViewBinding(CmsPageActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CmsPageActivity_ViewBinding(CmsPageActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name appears in
    // the failure message when it does not.
    target.cmsPageContainer = Utils.findRequiredViewAsType(source, R.id.cms_page_container, "field 'cmsPageContainer'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingStateView = Utils.findRequiredViewAsType(source, R.id.home_loading_state_view, "field 'loadingStateView'", LoadingStateView.class);
    target.singleChoiceFilterView = Utils.findRequiredViewAsType(source, R.id.genre_filter_spinner, "field 'singleChoiceFilterView'", SingleChoiceFilterView.class);
  }

  @Override
  public void unbind() {
    CmsPageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmsPageContainer = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.loadingStateView = null;
    target.singleChoiceFilterView = null;
  }
}
