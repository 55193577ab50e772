/*
 * Callback that takes the position of an expanded season item.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces;

public interface OnSeasonItemExpandedListener {
    void onSeasonItemExpanded(final int position);
}
