/*
 * Supplies the searchable item list component. It inflates mi_component_searchable_item_list as an
 * MVPView and binds a SearchableItemListComponent to a presenter taken from the injected provider.
 * It accepts only models of that type. createPresenter expects a model that isResponsible has
 * already accepted.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter;
import de.jallalio.app.android.clean.page.components.model.SearchableItemListComponent;

import javax.inject.Provider;

public class SearchableItemListComponentFactory implements ComponentFactory<SearchableItemListComponent> {

	private Provider<SearchableItemListPresenter> mPresenterProvider;

	public SearchableItemListComponentFactory(Provider<SearchableItemListPresenter> presenterProvider) {
		mPresenterProvider = presenterProvider;
	}

	@Override
	public MVPView createView(ViewGroup parentViewGroup) {
		// Inflates directly rather than through MVPViewInflater, but does the same work. The view
		// is not attached to the parent, and the layout root must implement MVPView or the cast
		// fails.
		return (MVPView) LayoutInflater.from(parentViewGroup.getContext())
						  				.inflate(R.layout.mi_component_searchable_item_list, parentViewGroup, false);
	}

	@Override
	public MVPModelPresenter createPresenter(SearchableItemListComponent model) {
		SearchableItemListPresenter presenter = mPresenterProvider.get();
		presenter.setModel(model);
		return presenter;
	}

	@Override
	public boolean isResponsible(Object o) {
		return o instanceof SearchableItemListComponent;
	}
}
