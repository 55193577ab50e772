/*
 * Callback for a season item click; SeasonViewHolder forwards its int as the season number.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

public interface OnSeasonItemClickListener {
    void onSeasonItemClicked(final int position);
}
