/*
 * View contract for a paged, filterable asset list. It returns PublishSubjects that the presenter
 * subscribes to for lazy loading and filter changes. It also accepts paged content,
 * recommendations, and error messages given as string resource ids.
 */
package de.jallalio.app.android.clean.page.common.assetfilteroverview;

import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

import rx.subjects.PublishSubject;

/**
 * view for {@link AssetFilterOverviewPresenter}
 */
public interface AssetFilterOverview extends Hero {

    void disableLazyLoading();

    void setContent(PagedCollection<Asset> data);

    void disableFilter();

    PublishSubject<Integer> enableLazyLoading();

    PublishSubject<List<AssetFilter>> enableFilter();

    void showErrorMessage(int message);

    void showRecommendations(List<Asset> list);
}
