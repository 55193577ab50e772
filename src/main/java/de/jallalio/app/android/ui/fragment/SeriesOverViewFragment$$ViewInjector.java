/*
 * Binds six views from the fragment's layout to its package-visible fields by resource id, and
 * clears those fields again. ButterKnife routes the fragment's ButterKnife.inject(this, root) call
 * in onCreateView to inject, with the root view as source. It routes ButterKnife.reset(this) in
 * onDestroyView to reset, so the fields only hold views between those two calls.
 */
package de.jallalio.app.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class SeriesOverViewFragment$$ViewInjector<T extends SeriesOverViewFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so a missing id fails at once with a message naming the
   * field rather than leaving it null. castView then converts the view to the field's declared
   * type, such as the generic CustomSwipeToRefresh or a SushibarView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.genre_spinner, "field 'mGenreSpinner'");
    target.mGenreSpinner = finder.castView(view, R.id.genre_spinner, "field 'mGenreSpinner'");
    view = finder.findRequiredView(source, R.id.series_overview_sushibar_my_series, "field 'mSeriesOverviewSushibarMySeries'");
    target.mSeriesOverviewSushibarMySeries = finder.castView(view, R.id.series_overview_sushibar_my_series, "field 'mSeriesOverviewSushibarMySeries'");
    view = finder.findRequiredView(source, R.id.series_overview_sushibar_new_episodes_before_free_tv, "field 'mSeriesOverviewSushibarNewEpisodesBeforeFreeTv'");
    target.mSeriesOverviewSushibarNewEpisodesBeforeFreeTv = finder.castView(view, R.id.series_overview_sushibar_new_episodes_before_free_tv, "field 'mSeriesOverviewSushibarNewEpisodesBeforeFreeTv'");
    view = finder.findRequiredView(source, R.id.series_overview_sushibar_most_viewed_series, "field 'mSeriesOverviewSushibarMostViewedSeries'");
    target.mSeriesOverviewSushibarMostViewedSeries = finder.castView(view, R.id.series_overview_sushibar_most_viewed_series, "field 'mSeriesOverviewSushibarMostViewedSeries'");
    view = finder.findRequiredView(source, R.id.series_overview_sushibar_best_rated, "field 'mSeriesOverviewSushibarBestRated'");
    target.mSeriesOverviewSushibarBestRated = finder.castView(view, R.id.series_overview_sushibar_best_rated, "field 'mSeriesOverviewSushibarBestRated'");
  }

  /**
   * Clears exactly the six fields that inject set, so the fragment no longer references views
   * after its view is destroyed. Code that runs after this point must expect these fields to be
   * null.
   */
  @Override public void reset(T target) {
    target.mRefresh = null;
    target.mGenreSpinner = null;
    target.mSeriesOverviewSushibarMySeries = null;
    target.mSeriesOverviewSushibarNewEpisodesBeforeFreeTv = null;
    target.mSeriesOverviewSushibarMostViewedSeries = null;
    target.mSeriesOverviewSushibarBestRated = null;
  }
}
