/*
 * Contract for a box that shows a headline and a list of strings and reports which string was
 * clicked.
 */
package de.jallalio.app.android.clean.module.box.searchableitemlist;

import de.jallalio.app.android.clean.common.mvp.MVPView;

import java.util.List;

public interface SearchableItemList extends MVPView {


    interface Callbacks {
        void onItemClicked(String pSearchString);
    }
    void setCallbacks(final Callbacks pCallbacks);

    void changeHeadline(String pText);

    void fillList(List<String> pList);
}
