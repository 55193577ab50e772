/*
 * Binds the series fragment's three view fields (swipe-to-refresh container, tab strip and pager)
 * to views in its inflated layout by id. It nulls all three on reset, so the fragment keeps no
 * view references after its view is torn down.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SlidingTabLayout;

public class SeriesDetailsFragment$$ViewInjector<T extends de.jallalio.app.android.ui.fragment.assetdetails.SeriesDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes injection throw.
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (CustomSwipeToRefresh) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.asset_details_sliding_tabs, "field 'mSlidingTabLayout'");
    target.mSlidingTabLayout = (SlidingTabLayout) finder.castView(view, R.id.asset_details_sliding_tabs, "field 'mSlidingTabLayout'");
    view = finder.findRequiredView(source, R.id.asset_details_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.asset_details_pager, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mRefresh = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
