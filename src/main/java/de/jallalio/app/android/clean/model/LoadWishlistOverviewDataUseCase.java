/*
 * Builds the wishlist overview observable by handing ObservableBuilder.createFrom the two wishlist
 * section types, series and movies, together with the result limit given at construction.
 */
package de.jallalio.app.android.clean.model;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;

import rx.Observable;

/**
 * UseCase to load content for the wishlist overview.
 */
public class LoadWishlistOverviewDataUseCase extends UseCase {
    private final int mMaxResults;

    public LoadWishlistOverviewDataUseCase(final int maxResults) {
        mMaxResults = maxResults;
    }

    @Override
    protected Observable buildInteractorObservable() {
        return ObservableBuilder.createFrom(
                new SectionType[]{
                        SectionType.WISHLIST_SERIES,
                        SectionType.WISHLIST_MOVIES
                },
                mMaxResults
        );
    }
}
