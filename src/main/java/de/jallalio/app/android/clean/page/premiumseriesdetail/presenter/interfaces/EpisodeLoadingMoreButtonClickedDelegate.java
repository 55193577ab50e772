/*
 * Callback that takes one Integer; LoadingViewHolder calls it with a season id.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

import rx.functions.Action1;

public interface EpisodeLoadingMoreButtonClickedDelegate extends Action1<Integer> {
}
