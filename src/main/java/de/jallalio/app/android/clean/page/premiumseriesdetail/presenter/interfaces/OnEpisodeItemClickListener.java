/*
 * Callback that receives the season and episode numbers of a clicked episode row.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

public interface OnEpisodeItemClickListener {
    void onEpisodeItemClicked(int seasonNumber, int episodeNumber);
}
