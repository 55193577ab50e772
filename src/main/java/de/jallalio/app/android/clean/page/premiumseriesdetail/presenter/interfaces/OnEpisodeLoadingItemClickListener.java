/*
 * Callback for a click on the load-more item, carrying a season id.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

public interface OnEpisodeLoadingItemClickListener {
    void onEpisodeLoadingMoreButtonClicked(int seasonId);
}
