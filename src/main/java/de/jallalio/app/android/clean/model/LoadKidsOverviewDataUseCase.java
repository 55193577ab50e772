package de.jallalio.app.android.clean.model;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;

import rx.Observable;

/**
 * UseCase to load content for the kids overview sections.
 * How to use:
 * Create it, pass the maxResults
 * and execute it with a subscriber.
 */
public class LoadKidsOverviewDataUseCase extends UseCase {
    private final int mMaxResults;

    public LoadKidsOverviewDataUseCase(final int maxResults) {
        mMaxResults = maxResults;
    }

    @Override
    protected Observable buildInteractorObservable() {
        // The seven kids sections are requested together with one shared result limit.
        // KidsOverviewPresenter.showAllLoading must name the same seven types, so the loading
        // state matches the sections that get results.
        return ObservableBuilder.createFrom(
                new SectionType[]{
                        SectionType.KIDS_NEW,
                        SectionType.KIDS_TOP_SERIES,
                        SectionType.KIDS_TOP_MOVIES,
                        SectionType.KIDS_CARTOON,
                        SectionType.KIDS_FAMILY,
                        SectionType.KIDS_BABY,
                        SectionType.KIDS_FAIRYTALE
                },
                mMaxResults
        );
    }
}
