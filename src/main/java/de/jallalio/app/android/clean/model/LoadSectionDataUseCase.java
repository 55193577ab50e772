package de.jallalio.app.android.clean.model;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;

import rx.Observable;

/**
 * UseCase to load content for a single section.
 * How to use:
 * Create it, pass the SectionType and maxResults
 * and execute it with a subscriber.
 */
public class LoadSectionDataUseCase extends UseCase {
    private final SectionType mType;
    private final int mMaxResults;

    public LoadSectionDataUseCase(final SectionType type, final int maxResults) {
        mType = type;
        mMaxResults = maxResults;
    }

    @Override
    protected Observable buildInteractorObservable() {
        // Loads one section only. OverviewPresenter uses it to reload a single section with the
        // overview's limit, and SectionPresenter passes 0 as the limit.
        return ObservableBuilder.getSectionObservable(mType, mMaxResults);
    }
}
