package de.jallalio.app.android.clean.page.premiumseriesdetail;

import rx.functions.Action2;

/**
 * Delegate for click events on episode items.
 */
public interface EpisodeItemClickedDelegate extends Action2<Integer, Integer> {
}
