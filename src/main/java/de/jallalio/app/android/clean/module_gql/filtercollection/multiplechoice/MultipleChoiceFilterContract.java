package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import de.jallalio.app.android.clean.module_gql.filtercollection.base.BaseFilterContract;

import java.util.List;

import rx.Observable;

/**
 * V-P contract for a filter widget, where multiple choices can be selected.
 */
public interface MultipleChoiceFilterContract {

	/**
	 * Positions here are indices into the names passed to fillFilterContent.
	 */
	interface View extends BaseFilterContract.View {
		/**
		 * Called to signal to the view that it selection should be updated to contain all items referenced by the passed
		 * positions.
		 *
		 * @param positionsToSelect Indices of the items that should be marked as selected.
		 */
		void setSelection(final List<Integer> positionsToSelect);

		/**
		 * Called to set the filter text whenever the applied filter selection changes.
		 *
		 * @param filterText Text to display.
		 */
		void showFilterText(final String filterText);

		/**
		 * Used when no filter is selected, together with showEmptyFilterIcon.
		 */
		void showDefaultFilterText();

		void showEmptyFilterIcon();

		void showAppliedFilterIcon();
	}

	/**
	 * The view reports checks and unchecks by item position, the same index used in
	 * fillFilterContent.
	 */
	interface ViewPresenter extends BaseFilterContract.ViewPresenter {

		/**
		 *
		 * @param positionOfElementToHandle Index of the element that has been checked in the view.
		 */
		void handleFilerItemChecked(final int positionOfElementToHandle);

		/**
		 *
		 * @param positionOfElementToHandle Index of the element that has been unchecked in the view.
		 */
		void handleFilerItemUnchecked(final int positionOfElementToHandle);

	}

	/**
	 * Each emission carries the complete list of selected values, not just the change.
	 */
	interface MultipleChoicePresenter extends BaseFilterContract.BaseFilterPresenter {

		/**
		 * Gets an observable that is notified with the list of selected filter values.
		 */
		Observable<List<String>> getFilterSelectionListener();

	}
}
