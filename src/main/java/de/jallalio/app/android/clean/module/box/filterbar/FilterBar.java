/*
 * Contract for a filter bar view: the presenter sets the header text and current filters, and the
 * view reports selection changes through one Callbacks slot.
 */
package de.jallalio.app.android.clean.module.box.filterbar;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

public interface FilterBar extends MVPView {

    void setHeaderText(String headerText);

    void updateFilter(List<AssetFilter> filter);

    void setCallbacks(Callbacks callbacks);

    interface Callbacks {
        void onFilterSelectionChanged(List<AssetFilter> selectedFilters);
    }
}
