package de.jallalio.app.android.clean.page.common.assetfilteroverview;

import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

import rx.h.b_2;

/**
 * view for {@link AssetFilterOverviewPresenter}
 */
public interface AssetFilterOverview extends Hero {

    void disableLazyLoading();

    void setContent(PagedCollection<Asset> data);

    void disableFilter();

    /**
     * Each emission makes the presenter request the page after the last one requested.
     */
    b_2<Integer> enableLazyLoading();

    /**
     * Emits the complete filter list on each change.
     */
    b_2<List<AssetFilter>> enableFilter();

    /**
     * message is a string resource id.
     */
    void showErrorMessage(int message);

    void showRecommendations(List<Asset> list);
}
