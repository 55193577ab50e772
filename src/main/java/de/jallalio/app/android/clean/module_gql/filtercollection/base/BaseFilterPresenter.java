/*
 * Base presenter for filter lists: the constructor flattens the model's filters into (display
 * name, value) pairs, start() passes the names to the view in the same order, and subclasses map a
 * view position back to its pair through getFilterNameAndValue. List position is the only link
 * between a view item and its pair, so the two orders must stay aligned.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.base;

import android.support.v4.util.Pair;

import de.jallalio.app.android.clean.common.mvp.AbstractStaticViewPresenter;
import de.jallalio.app.android.clean.common.mvp.Presenter;
import de.jallalio.model.domain.component.filter.Filter;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilterPresenter<VIEW extends BaseFilterContract.View>
		extends AbstractStaticViewPresenter<VIEW>
		implements Presenter, BaseFilterContract.ViewPresenter {

	/**
	 * A pair's index here is the position at which the view shows its name.
	 */
	private final List<Pair<String, String>> filterItems = new ArrayList<>();

	public BaseFilterPresenter(final VIEW viewCallback,  final FilterCollectionComponent model) {
		super(viewCallback);
		extractFilterKeyValueItems(model);
	}


	@Override
	public void start() {
		super.start();

		//initialize the view
		final List<String> filterItemsToDisplay = new ArrayList<>(filterItems.size());
		// Only names reach the view; values stay here for lookup by position.
		for(final Pair<String, String> filterItem: filterItems) {
			filterItemsToDisplay.add(filterItem.first);
		}
		getView().fillFilterContent(filterItemsToDisplay);
	}


	@Override
	public void stop() {
		super.stop();
	}


	protected final Pair<String, String> getFilterNameAndValue(final int fromIndex) {
		return filterItems.get(fromIndex);
	}

	protected final void addFilterItem(final String filterName, final String filterValue, final int atIndex) {
		// Inserting shifts every later entry up by one, so positions stored before the insert no
		// longer point to the same pair.
		filterItems.add(atIndex, Pair.create(filterName, filterValue));
	}

	private void extractFilterKeyValueItems(final FilterCollectionComponent model) {
		final List<Filter> filters = model.getFilters();
		for (Filter filter : filters) {
			// The value is the filter's value, prefixed with its key and a tilde when the key is
			// non-empty: key "genre" with value "drama" gives "genre~drama", while an empty key
			// leaves "drama".
			String key = filter.getValue();

			if (!filter.getKey().isEmpty()) {
				key = filter.getKey() + "~" + key;
			}

			filterItems.add(Pair.create(filter.getName(), key));
		}
	}
}
