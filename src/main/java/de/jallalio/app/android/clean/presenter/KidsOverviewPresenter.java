/*
 * Supplies the kids variant of the section overview. OverviewPresenter drives loading, caching and
 * display, and this class only picks the use case and the loading placeholders.
 */
package de.jallalio.app.android.clean.presenter;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.model.LoadKidsOverviewDataUseCase;
import de.jallalio.app.android.clean.model.UseCase;
import de.jallalio.app.android.clean.view.OverviewView;

/**
 * Presenter providing logic for showing data inside an OverviewView. This is a overview of sections, for the
 * Kids ScreenType.
 */
public class KidsOverviewPresenter extends OverviewPresenter<OverviewView> {
    private static final String TAG = KidsOverviewPresenter.class.getCanonicalName();

    @Override
    public UseCase onCreateUseCase(int maxResults) {
        // The limit from OverviewPresenter.initialize is passed through unchanged, and this use
        // case requests seven kids section types.
        return new LoadKidsOverviewDataUseCase(maxResults);
    }

    @Override
    public void showAllLoading(final OverviewView view) {
        view.showSectionLoading(SectionType.KIDS_NEW);
        view.showSectionLoading(SectionType.KIDS_BABY);
        view.showSectionLoading(SectionType.KIDS_CARTOON);
        view.showSectionLoading(SectionType.KIDS_FAIRYTALE);
        view.showSectionLoading(SectionType.KIDS_FAMILY);
        view.showSectionLoading(SectionType.KIDS_TOP_MOVIES);
        view.showSectionLoading(SectionType.KIDS_TOP_SERIES);
    }
}
