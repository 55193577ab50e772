/*
 * Binds the eight view fields of KidsOverviewFragment to views in a layout and clears them again.
 * inject looks up each view by its resource id, casts it to the field's type and stores it on the
 * target. reset sets the same eight fields back to null. KidsOverviewFragment runs inject through
 * ButterKnife.inject after inflating its layout and reset through ButterKnife.reset before its
 * view is torn down, so the fields hold views only between those two calls.
 */
package de.jallalio.app.android.ui.fragment.overview;

import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;

public class KidsOverviewFragment$$ViewInjector<T extends KidsOverviewFragment> implements ButterKnife.Injector<T> {
  /**
   * The finder hides whether source is a view, activity or dialog. findRequiredView fails when an
   * id is absent from source, and the quoted description names the field in that error. A layout
   * lacking any of these ids therefore stops injection at that lookup, leaving the later fields
   * unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    // castView takes the same id and description so that a view of the wrong class is reported
    // against this field rather than failing with a bare cast error.
    target.mRefresh = (CustomSwipeToRefresh) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_new, "field 'mKidsOverviewSushibarNew'");
    target.mKidsOverviewSushibarNew = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_new, "field 'mKidsOverviewSushibarNew'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_top_series, "field 'mKidsOverviewSushibarTopSeries'");
    target.mKidsOverviewSushibarTopSeries = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_top_series, "field 'mKidsOverviewSushibarTopSeries'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_top_movies, "field 'mKidsOverviewSushibarTopMovies'");
    target.mKidsOverviewSushibarTopMovies = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_top_movies, "field 'mKidsOverviewSushibarTopMovies'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_family, "field 'mKidsOverviewSushibarFamily'");
    target.mKidsOverviewSushibarFamily = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_family, "field 'mKidsOverviewSushibarFamily'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_cartoon, "field 'mKidsOverviewSushibarCartoon'");
    target.mKidsOverviewSushibarCartoon = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_cartoon, "field 'mKidsOverviewSushibarCartoon'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_baby, "field 'mKidsOverviewSushibarBaby'");
    target.mKidsOverviewSushibarBaby = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_baby, "field 'mKidsOverviewSushibarBaby'");
    view = finder.findRequiredView(source, R.id.kids_overview_sushibar_fairytale, "field 'mKidsOverviewSushibarFairytale'");
    target.mKidsOverviewSushibarFairytale = (SushibarView) finder.castView(view, R.id.kids_overview_sushibar_fairytale, "field 'mKidsOverviewSushibarFairytale'");
  }

  /**
   * Clearing every field lets the fragment drop its references to the destroyed view hierarchy;
   * the fields stay null until the next inject.
   */
  @Override public void reset(T target) {
    target.mRefresh = null;
    target.mKidsOverviewSushibarNew = null;
    target.mKidsOverviewSushibarTopSeries = null;
    target.mKidsOverviewSushibarTopMovies = null;
    target.mKidsOverviewSushibarFamily = null;
    target.mKidsOverviewSushibarCartoon = null;
    target.mKidsOverviewSushibarBaby = null;
    target.mKidsOverviewSushibarFairytale = null;
  }
}
