/*
 * Binds seven view fields of a SearchResultGridFragment to views in a layout source, and clears
 * them again. inject looks up each view by resource id through the ButterKnife finder, casts it to
 * the field's type and assigns it. reset sets the same fields to null, so the fragment holds no
 * view references once its layout is gone. inject has to run before the fragment touches these
 * fields, and reset after its view is torn down.
 */
package de.jallalio.app.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;

public class SearchResultGridFragment$$ViewInjector<T extends SearchResultGridFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so no later field is assigned.
   * The description string names the affected field for that message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sectionHeader, "field 'mSectionHeader'");
    target.mSectionHeader = finder.castView(view, R.id.sectionHeader, "field 'mSectionHeader'");
    view = finder.findRequiredView(source, R.id.asset_list, "field 'mAssetList'");
    target.mAssetList = finder.castView(view, R.id.asset_list, "field 'mAssetList'");
    view = finder.findRequiredView(source, R.id.refreshContainer, "field 'mRefreshContainer'");
    target.mRefreshContainer = finder.castView(view, R.id.refreshContainer, "field 'mRefreshContainer'");
    view = finder.findRequiredView(source, R.id.btnSort, "field 'mBtnSort'");
    target.mBtnSort = finder.castView(view, R.id.btnSort, "field 'mBtnSort'");
    view = finder.findRequiredView(source, R.id.btnFilter, "field 'mBtnFilter'");
    target.mBtnFilter = finder.castView(view, R.id.btnFilter, "field 'mBtnFilter'");
    view = finder.findRequiredView(source, R.id.search_error_text, "field 'mSearchErrorText'");
    target.mSearchErrorText = finder.castView(view, R.id.search_error_text, "field 'mSearchErrorText'");
    view = finder.findRequiredView(source, R.id.search_recommendations_sushibar, "field 'mSearchRecommendationsSushibar'");
    target.mSearchRecommendationsSushibar = finder.castView(view, R.id.search_recommendations_sushibar, "field 'mSearchRecommendationsSushibar'");
  }

  /**
   * Undoes inject field by field. The fragment reaches this through ButterKnife.reset in its
   * onDestroyView.
   */
  @Override public void reset(T target) {
    target.mSectionHeader = null;
    target.mAssetList = null;
    target.mRefreshContainer = null;
    target.mBtnSort = null;
    target.mBtnFilter = null;
    target.mSearchErrorText = null;
    target.mSearchRecommendationsSushibar = null;
  }
}
