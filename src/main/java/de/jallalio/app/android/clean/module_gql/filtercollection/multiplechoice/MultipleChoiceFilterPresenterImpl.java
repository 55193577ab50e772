/*
 * Tracks a multiple-choice filter selection as three lists of positions, names and values, updates
 * the view when items are checked or unchecked, and publishes the current value list through a
 * PublishSubject. The constructor registers the presenter with the icebox so the lists can be
 * saved and restored; start() then fills the menu through the base class and replays the selection
 * onto the view. The filter text is the selected names joined with commas.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import de.jallalio.app.android.clean.module_gql.filtercollection.base.BaseFilterPresenter;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di.MultipleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.common.icebox.annotation.FreezableInstance;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Filter option controller implementation, which represents a multiple-choice list.
 */
@MultipleChoiceFilterComponent.Scope
public class MultipleChoiceFilterPresenterImpl extends BaseFilterPresenter<MultipleChoiceFilterContract.View>
		implements MultipleChoiceFilterContract.MultipleChoicePresenter, MultipleChoiceFilterContract.ViewPresenter {

	/**
	 * A PublishSubject emits only to current subscribers; one that subscribes later gets no
	 * earlier selection.
	 */
	private final PublishSubject<List<String>> filterSelectionListener = PublishSubject.create();

	/**
	 * Package-private so the icebox class can read and replace the list.
	 */
	@FreezableInstance
	ArrayList<String> selectedFilterNames = new ArrayList<>();

	@FreezableInstance
	ArrayList<String> selectedFilterValues = new ArrayList<>();

	@FreezableInstance
	ArrayList<Integer> selectedFilterPositions = new ArrayList<>();


	MultipleChoiceFilterPresenterImpl(final MultipleChoiceFilterContract.View viewCallback, final FilterCollectionComponent model, AssetOverviewIcebox presenterFreezer) {
		super(viewCallback,  model);

		presenterFreezer.register(this).ready();
	}

	@Override
	public void start() {
		super.start();

		// Restoring must follow super.start(), because setSelection checks the menu items that
		// fillFilterContent creates there; on an empty menu nothing would be checked.
		restoreState();
	}

	private void restoreState() {
		//init initial selections
		if (selectedFilterValues.isEmpty()) {
			indicateFilterCleared();
		} else {
			indicateFilterApplied();
		}

		getView().setSelection(selectedFilterPositions);
	}

	@Override
	public void handleFilerItemChecked(final int positionOfElementToHandle) {
		//update view selection
		selectedFilterPositions.add(positionOfElementToHandle);
		getView().setSelection(selectedFilterPositions);

		//update internal state and listeners
		final Pair<String, String> filterNameAndValue = getFilterNameAndValue(positionOfElementToHandle);
		// Names are appended in click order, so checking "Drama" then "Comedy" shows "Drama,
		// Comedy".
		selectedFilterNames.add(filterNameAndValue.first);

		// A fresh list replaces selectedFilterValues on each change, so a list already emitted to
		// subscribers is not altered by later clicks.
		final List<String> selectionTemp = new ArrayList<>(selectedFilterValues);
		selectionTemp.add(filterNameAndValue.second);
		selectedFilterValues = (ArrayList<String>) selectionTemp;

		filterSelectionListener.onNext(selectedFilterValues);

		indicateFilterApplied();
	}


	@Override
	public void handleFilerItemUnchecked(final int positionOfElementToHandle) {
		//update view selection
		selectedFilterPositions.remove((Integer)positionOfElementToHandle);
		getView().setSelection(selectedFilterPositions);

		//update internal state and listeners
		final Pair<String, String> filterNameAndValue = getFilterNameAndValue(positionOfElementToHandle);
		// remove(Object) drops only the first equal entry, so if two filters share a name or value
		// only one copy is removed.
		selectedFilterNames.remove(filterNameAndValue.first);

		final List<String> selectionTemp = new ArrayList<>(selectedFilterValues);
		selectionTemp.remove(filterNameAndValue.second);
		selectedFilterValues = (ArrayList<String>) selectionTemp;
		filterSelectionListener.onNext(selectedFilterValues);

		// Unchecking the last item switches back to the empty icon and the default text.
		if (selectedFilterValues.isEmpty()) {
			indicateFilterCleared();
		} else {
			indicateFilterApplied();
		}
	}

	private void indicateFilterCleared() {
		getView().showEmptyFilterIcon();
		getView().showDefaultFilterText();
	}

	private void indicateFilterApplied() {
		getView().showAppliedFilterIcon();
		// Names ["Drama", "Comedy"] are shown as "Drama, Comedy".
		getView().showFilterText(TextUtils.join(", ", selectedFilterNames));
	}

	@Override
	public Observable<List<String>> getFilterSelectionListener() {
		return filterSelectionListener;
	}
}
