/*
 * Binds six views from an inflated layout to the matching fields of a FilmeOverViewFragment, and
 * clears those fields again. ButterKnife calls inject when the fragment's view is created and
 * reset when it is torn down, so the fields are non-null only between those two calls.
 */
package de.jallalio.app.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class FilmeOverViewFragment$$ViewInjector<T extends FilmeOverViewFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so a missing id fails here instead of leaving a null
   * field. The quoted field name labels that failure, and castView converts the found View to the
   * field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.genre_spinner, "field 'mGenreSpinner'");
    target.mGenreSpinner = finder.castView(view, R.id.genre_spinner, "field 'mGenreSpinner'");
    view = finder.findRequiredView(source, R.id.filme_overview_sushibar_most_viewed, "field 'mFilmeOverviewSushibarMostViewed'");
    target.mFilmeOverviewSushibarMostViewed = finder.castView(view, R.id.filme_overview_sushibar_most_viewed, "field 'mFilmeOverviewSushibarMostViewed'");
    view = finder.findRequiredView(source, R.id.filme_overview_sushibar_new_movies, "field 'mFilmeOverviewSushibarNewMovies'");
    target.mFilmeOverviewSushibarNewMovies = finder.castView(view, R.id.filme_overview_sushibar_new_movies, "field 'mFilmeOverviewSushibarNewMovies'");
    view = finder.findRequiredView(source, R.id.filme_overview_sushibar_best_rated, "field 'mFilmeOverviewSushibarBestRated'");
    target.mFilmeOverviewSushibarBestRated = finder.castView(view, R.id.filme_overview_sushibar_best_rated, "field 'mFilmeOverviewSushibarBestRated'");
    view = finder.findRequiredView(source, R.id.filme_overview_sushibar_last_chance, "field 'mFilmeOverviewSushibarLastChance'");
    target.mFilmeOverviewSushibarLastChance = finder.castView(view, R.id.filme_overview_sushibar_last_chance, "field 'mFilmeOverviewSushibarLastChance'");
  }

  /**
   * Nulls every bound field so the fragment keeps no views after its view hierarchy is gone.
   */
  @Override public void reset(T target) {
    target.mRefresh = null;
    target.mGenreSpinner = null;
    target.mFilmeOverviewSushibarMostViewed = null;
    target.mFilmeOverviewSushibarNewMovies = null;
    target.mFilmeOverviewSushibarBestRated = null;
    target.mFilmeOverviewSushibarLastChance = null;
  }
}
