/*
 * Binds each view that a HomeFragment needs to the matching field, and clears those fields again.
 * inject looks up each view by resource id in the given source and casts it to the field's type;
 * reset nulls the same fields. The quoted field names are only descriptions that the finder uses
 * when it reports a missing view or a view of the wrong type. HomeFragment calls inject once its
 * layout is inflated and calls reset when its view is destroyed.
 */
package de.jallalio.app.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.ui.view.TeaserView;

/**
 * The type bound lets the same injector fill the fields of HomeFragment or of any subclass of it.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
	/**
	 * Fills twelve fields in layout order: the teaser, ten sushibars, and the refresh control.
	 * Each id must resolve to a view of the field's type. The lookup stops at the first id that
	 * does not, and any fields already assigned stay set.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each pair of lines overwrites it before the
		// cast.
		View view;
		view = finder.findRequiredView(source, R.id.home_teaser_view, "field 'mTeaserView'");
		target.mTeaserView = (TeaserView) finder.castView(view, R.id.home_teaser_view, "field 'mTeaserView'");
		view = finder.findRequiredView(source, R.id.home_wishlist_sushibar, "field 'mHomeWishlistSushibar'");
		target.mHomeWishlistSushibar = (SushibarView) finder.castView(view, R.id.home_wishlist_sushibar, "field 'mHomeWishlistSushibar'");
		view = finder.findRequiredView(source, R.id.home_recommendations_personalized_sushibar, "field 'mHomeRecommendationsPersonalizedSushibar'");
		target.mHomeRecommendationsPersonalizedSushibar = (SushibarView) finder.castView(view, R.id.home_recommendations_personalized_sushibar, "field 'mHomeRecommendationsPersonalizedSushibar'");
		view = finder.findRequiredView(source, R.id.home_recommendations_lastwatched_sushibar, "field 'mHomeRecommendationsLastwatchedSushibar'");
		target.mHomeRecommendationsLastwatchedSushibar = (SushibarView) finder.castView(view, R.id.home_recommendations_lastwatched_sushibar, "field 'mHomeRecommendationsLastwatchedSushibar'");
		view = finder.findRequiredView(source, R.id.home_my_series_sushibar, "field 'mHomeMySeriesSushibar'");
		target.mHomeMySeriesSushibar = (SushibarView) finder.castView(view, R.id.home_my_series_sushibar, "field 'mHomeMySeriesSushibar'");
		view = finder.findRequiredView(source, R.id.home_most_viewed_series_sushibar, "field 'mHomeMostViewedSeriesSushibar'");
		target.mHomeMostViewedSeriesSushibar = (SushibarView) finder.castView(view, R.id.home_most_viewed_series_sushibar, "field 'mHomeMostViewedSeriesSushibar'");
		view = finder.findRequiredView(source, R.id.home_most_viewed_movies_sushibar, "field 'mHomeMostViewedMoviesSushibar'");
		target.mHomeMostViewedMoviesSushibar = (SushibarView) finder.castView(view, R.id.home_most_viewed_movies_sushibar, "field 'mHomeMostViewedMoviesSushibar'");
		view = finder.findRequiredView(source, R.id.home_new_episodes_before_free_tv_sushibar, "field 'mHomeNewEpisodesBeforeFreeTvSushibar'");
		target.mHomeNewEpisodesBeforeFreeTvSushibar = (SushibarView) finder.castView(view, R.id.home_new_episodes_before_free_tv_sushibar, "field 'mHomeNewEpisodesBeforeFreeTvSushibar'");
		view = finder.findRequiredView(source, R.id.home_new_movies_sushibar, "field 'mHomeNewMoviesSushibar'");
		target.mHomeNewMoviesSushibar = (SushibarView) finder.castView(view, R.id.home_new_movies_sushibar, "field 'mHomeNewMoviesSushibar'");
		view = finder.findRequiredView(source, R.id.home_rented_content_sushibar, "field 'mHomeRentedContentSushibar'");
		target.mHomeRentedContentSushibar = (SushibarView) finder.castView(view, R.id.home_rented_content_sushibar, "field 'mHomeRentedContentSushibar'");
		view = finder.findRequiredView(source, R.id.home_purchased_content_sushibar, "field 'mHomePurchasedContentSushibar'");
		target.mHomePurchasedContentSushibar = (SushibarView) finder.castView(view, R.id.home_purchased_content_sushibar, "field 'mHomePurchasedContentSushibar'");
		// The field is declared as CustomSwipeToRefresh<SectionType>, but the cast is to the raw
		// type, so its type argument is not checked here.
		view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
		target.mRefresh = (CustomSwipeToRefresh) finder.castView(view, R.id.refresh, "field 'mRefresh'");
	}

	/**
	 * Nulls exactly the twelve fields that inject sets, so the fragment keeps no references to
	 * views after its view is torn down.
	 */
	@Override
	public void reset(T target) {
		target.mTeaserView = null;
		target.mHomeWishlistSushibar = null;
		target.mHomeRecommendationsPersonalizedSushibar = null;
		target.mHomeRecommendationsLastwatchedSushibar = null;
		target.mHomeMySeriesSushibar = null;
		target.mHomeMostViewedSeriesSushibar = null;
		target.mHomeMostViewedMoviesSushibar = null;
		target.mHomeNewEpisodesBeforeFreeTvSushibar = null;
		target.mHomeNewMoviesSushibar = null;
		target.mHomeRentedContentSushibar = null;
		target.mHomePurchasedContentSushibar = null;
		target.mRefresh = null;
	}
}
