/*
 * Fills the list view from a component model and turns a click on an entry into navigation to a
 * search detail page. populateView sets the headline and items, registers this presenter as the
 * click listener and records the component's search type, which every later click passes on.
 */
package de.jallalio.app.android.clean.module.box.searchableitemlist;

import android.support.annotation.NonNull;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.components.model.SearchableItemListComponent;
import de.jallalio.app.android.domain.model.search.SearchType;

public class SearchableItemListPresenter extends MVPAbstractModelPresenter<SearchableItemListComponent, SearchableItemList> implements SearchableItemList.Callbacks {

    protected final NavigationManager mNavigationManager;
    /**
     * Falls back to SEARCH when an item is clicked before any component has been populated.
     */
    private SearchType searchType = SearchType.SEARCH;

    /*package*/ SearchableItemListPresenter(final NavigationManager pNavigationManager) {
        mNavigationManager = pNavigationManager;
    }

    @Override
    protected void populateView(@NonNull final SearchableItemList pView, @NonNull final SearchableItemListComponent pComponent) {
        pView.changeHeadline(pComponent.getHeadlineText());
        pView.fillList(pComponent.getItemList());
        // Registers the listener in populateView, so clicks work only after a model has been
        // applied.
        pView.setCallbacks(this);
        searchType = pComponent.getSearchType();
    }

    @Override
    public void onItemClicked(final String pSearchString) {
        // Uses the search type from the last populated component, not one carried by the clicked
        // item.
        mNavigationManager.goToSearchDetail(pSearchString, searchType);
    }
}
