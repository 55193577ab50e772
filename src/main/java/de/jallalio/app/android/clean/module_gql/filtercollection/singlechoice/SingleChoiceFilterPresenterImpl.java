/*
 * Drives the single-choice spinner filter. The constructor seeds an entry named by the screen
 * title with the EMPTY_FILTER value and registers the presenter with the icebox, which saves and
 * restores selectedFilterPosition. start pushes the stored position to the view. A user selection
 * updates the view and the field, then emits the chosen filter value through a BehaviorSubject
 * that callers receive from getFilterSelectionListener.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import de.jallalio.app.android.clean.module_gql.filtercollection.base.BaseFilterPresenter;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.common.icebox.annotation.FreezableInstance;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@SingleChoiceFilterComponent.Scope
public class SingleChoiceFilterPresenterImpl extends BaseFilterPresenter<SingleChoiceFilterContract.View>
        implements SingleChoiceFilterContract.SingleChoiceFilterPresenter,
        SingleChoiceFilterContract.ViewPresenter {

    /**
     * A BehaviorSubject replays its latest value to new subscribers. Nothing is emitted until the
     * first selection that differs from the stored one.
     */
    private final BehaviorSubject<String> filterSubject = BehaviorSubject.create();
    /**
     * Package-private so the icebox helper can read and write it directly when saving and
     * restoring state.
     */
    @FreezableInstance
    int selectedFilterPosition = 0; // preselected entry position

    SingleChoiceFilterPresenterImpl(SingleChoiceFilterContract.View mvpView,
                                    FilterCollectionComponent filterViewModel,
                                    @SingleChoiceFilterComponent.ScreenTitle String title,
                                    CmsPageIcebox icebox) {
        super(mvpView, filterViewModel);
        // Create a discrete entry with the known name and EMPTY_FILTER value
        addFilterItem(title, SingleChoiceFilterContract.SingleChoiceFilterPresenter.EMPTY_FILTER, 0);
        icebox.register(this).ready();
    }

    @Override
    public void start() {
        super.start();
        // Moves the spinner to the stored position: 0 on a first start, or the restored value
        // after the presenter's state has been restored.
        getView().setSelectedFilterPosition(selectedFilterPosition);
    }

    @Override
    public void handleFilerItemSelection(int selectedFilterPosition) {
        // The spinner reports its programmatic selection through the same listener. For example,
        // start sets 2, the spinner echoes 2, and the equal check drops it. Picking the current
        // entry again also emits nothing.
        if (selectedFilterPosition == this.selectedFilterPosition) { // ignore initialization
            return;
        }

        // update View
        getView().setSelectedFilterPosition(selectedFilterPosition);

        // The field is updated before the lookup so the value read belongs to the new position.
        this.selectedFilterPosition = selectedFilterPosition;
        String selectedFilterValue = (String) getFilterNameAndValue(this.selectedFilterPosition).second;

        // update model
        filterSubject.onNext(selectedFilterValue);
    }


    @Override
    public Observable<String> getFilterSelectionListener() {
        return filterSubject;
    }

}
