/*
 * Fills the six view fields of a ListTileViewGridFragment from a view hierarchy and clears them
 * again. inject must run before the fragment touches any of these views, and reset clears exactly
 * the same six fields so no view stays referenced after teardown.
 */
package de.jallalio.app.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;

public class ListTileViewGridFragment$$ViewInjector<T extends ListTileViewGridFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up by id in source, and the call fails if the id is missing. It is then
   * cast to the field's declared type. The quoted field name labels any error for a missing or
   * wrongly typed view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sectionHeaderContainer, "field 'mSectionHeaderContainer'");
    target.mSectionHeaderContainer = finder.castView(view, R.id.sectionHeaderContainer, "field 'mSectionHeaderContainer'");
    view = finder.findRequiredView(source, R.id.sectionHeaderText, "field 'mSectionHeaderText'");
    target.mSectionHeaderText = finder.castView(view, R.id.sectionHeaderText, "field 'mSectionHeaderText'");
    view = finder.findRequiredView(source, R.id.btnFilter, "field 'mBtnFilter'");
    target.mBtnFilter = finder.castView(view, R.id.btnFilter, "field 'mBtnFilter'");
    view = finder.findRequiredView(source, R.id.asset_list, "field 'mAssetList'");
    target.mAssetList = finder.castView(view, R.id.asset_list, "field 'mAssetList'");
    view = finder.findRequiredView(source, R.id.refreshContainer, "field 'mRefreshContainer'");
    target.mRefreshContainer = finder.castView(view, R.id.refreshContainer, "field 'mRefreshContainer'");
    view = finder.findRequiredView(source, R.id.search_error_text, "field 'mSearchErrorText'");
    target.mSearchErrorText = finder.castView(view, R.id.search_error_text, "field 'mSearchErrorText'");
  }

  /**
   * Only the fields are nulled; the views themselves and their listeners are left untouched.
   */
  @Override public void reset(T target) {
    target.mSectionHeaderContainer = null;
    target.mSectionHeaderText = null;
    target.mBtnFilter = null;
    target.mAssetList = null;
    target.mRefreshContainer = null;
    target.mSearchErrorText = null;
  }
}
