package de.jallalio.app.android.clean.page.components.model;

import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.search.SearchType;

import java.util.List;

/**
 * Model class to store data for the SearchableItemLists.
 * Contains the items, their headline text and type.
 */
public class SearchableItemListComponent implements Component {


    // -- class members ------------------------------------------------------------------------

    List<String> mItemList;
    /**
     * These fields are package-private, so classes in this package can read or replace them
     * without the setters.
     */
    String mHeadlineText;
    SearchType mSearchType;

    /**
     * Leaves list, headline and type null until the setters are called.
     */
    public SearchableItemListComponent() {
    }

    // -- constructors ----------------------------------------------------------------------

    /**
     * Public Constructor to create the Model with the mandatory data.
     *
     * @param headlineText String to display as headline or dynamically generated headline
     * @param itemList     List of string values
     * @param ofType   Item type of the list. One of SearchType
     */
    public SearchableItemListComponent(String headlineText, List<String> itemList, 
                                      SearchType ofType) {
        mHeadlineText = headlineText;
        // The list is kept by reference, not copied, so later changes by the caller show up here
        // and in getItemList.
        mItemList = itemList;
        mSearchType = ofType;
    }


    // -- public methods -------------------------------------------------------------------------

    /**
     * get the list of strings to display.
     *
     * @return List of strings to display
     */
    public List<String> getItemList() {
        // Returns the stored list itself, so a change to it alters this model.
        return mItemList;
    }

    /**
     * set the list of item strings.
     *
     * @param itemList List of strings
     */
    public void setItemList(List<String> itemList) {
        mItemList = itemList;
    }

    /**
     * get the headline of the list.
     *
     * @return Headline string
     */
    public String getHeadlineText() {
        return mHeadlineText;
    }

    /**
     * set the headline string.
     *
     * @param headlineText String, the headline text for this list
     */
    public void setHeadlineText(String headlineText) {
        mHeadlineText = headlineText;
    }

    /**
     * get the search type of the item list.
     *
     * @return Search type defined in SearchType
     */
    public SearchType getSearchType() {
        return mSearchType;
    }

    /**
     * set the search type of the list.
     *
     * @param searchType Search type of the list
     */
    public void setSearchType(SearchType searchType) {
        mSearchType = searchType;
    }

}
