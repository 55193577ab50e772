/*
 * Binds TeaserView's three injected fields from the inflated layout. The retry view and view pager
 * are looked up as required views and the page indicator as an optional one. reset sets all three
 * fields back to null.
 */
package de.jallalio.app.android.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class TeaserView$$ViewInjector<T extends TeaserView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.retry_view, "field 'mLoadingStateView'");
    target.mLoadingStateView = finder.castView(view, R.id.retry_view, "field 'mLoadingStateView'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findOptionalView(source, R.id.viewpager_indicator, null);
    target.mIndicator = finder.castView(view, R.id.viewpager_indicator, "field 'mIndicator'");
  }

  @Override public void reset(T target) {
    target.mLoadingStateView = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
