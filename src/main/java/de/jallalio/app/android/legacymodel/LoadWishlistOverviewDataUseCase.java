/*
 * Loads the wishlist overview by asking ObservableBuilder.createFrom for one observable covering
 * the series and movie wishlist sections, limited by the given result count.
 */
package de.jallalio.app.android.legacymodel;

import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.backend.ObservableBuilder;

import rx.Observable;

/**
 *
 * Helper class to load section data.
 *
 */
public class LoadWishlistOverviewDataUseCase extends UseCase {
  private final int mMaxResults;

  public LoadWishlistOverviewDataUseCase(int maxResults) {
    mMaxResults = maxResults;
  }

  @Override
  protected Observable buildInteractorObservable() {
    // Series come before movies in the array, and the single maxResults value goes with both
    // section types.
    return ObservableBuilder.createFrom(new SectionType[]{SectionType.WISHLIST_SERIES, SectionType.WISHLIST_MOVIES}, mMaxResults);
  }
}
