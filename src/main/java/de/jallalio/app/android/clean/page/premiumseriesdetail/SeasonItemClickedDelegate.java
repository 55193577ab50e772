package de.jallalio.app.android.clean.page.premiumseriesdetail;

import rx.functions.Action1;

/**
 * Delegate for click events on season items.
 */
public interface SeasonItemClickedDelegate extends Action1<Integer> {
}
