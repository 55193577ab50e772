package de.jallalio.app.android.clean.page.premiumseriesdetail;

import rx.b.b_2;

/**
 * Delegate for click events on season items.
 */
public interface SeasonItemClickedDelegate extends b_2<Integer> {
}
