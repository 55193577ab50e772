package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

import rx.b.b_2;

/**
 * Receives the season id forwarded by LoadingViewHolder on a load-more click.
 */
public interface EpisodeLoadingMoreButtonClickedDelegate extends b_2<Integer> {
}
