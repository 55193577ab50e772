package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import de.jallalio.app.android.clean.module_gql.filtercollection.base.BaseFilterContract;

import rx.Observable;

/**
 * Contract between the spinner view and its presenter, plus the presenter face that outside
 * consumers use.
 */
public interface SingleChoiceFilterContract {

    /**
     * Single Choice spinner style filter components MVP View
     */
    interface View extends BaseFilterContract.View {

        /**
         * The position indexes the list given to fillFilterContent.
         */
        void setSelectedFilterPosition(int selectedFilterPosition);

    }

    /**
     * ViewPresenter describes minimum interface for a single component MVP View within spinner layout
     */
    interface ViewPresenter extends BaseFilterContract.ViewPresenter {

        /**
         * Called by the View if the user selects the filter at position
         *
         * @param filterItemIndex clicked index
         */
        void handleFilerItemSelection(int filterItemIndex);

    }

    /**
     * Single Choice style filter component needs only to represent a single filter
     * and does provide a listener reporting changes within the user selection
     */
    interface SingleChoiceFilterPresenter extends BaseFilterContract.BaseFilterPresenter {

        /**
         * Value of the title entry that the presenter adds first. Selecting that entry emits this
         * constant.
         */
        String EMPTY_FILTER = "";

        /**
         * Emits the value of each newly selected entry. Re-selecting the current position emits
         * nothing.
         */
        Observable<String> getFilterSelectionListener();


    }

}
