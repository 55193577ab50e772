package de.jallalio.app.android.clean.page.premiumseriesdetail;

import rx.b.c_2;

/**
 * Delegate for click events on episode items.
 */
public interface EpisodeItemClickedDelegate extends c_2<Integer, Integer> {
}
