/*
 * Creates SearchResultsPresenter instances for dependency injection from four providers. get
 * builds a new presenter on every call, pulling a fresh value from each provider, and caches
 * nothing. newSearchResultsPresenter builds one from dependencies the caller has already resolved.
 */
package de.jallalio.app.android.clean.page.searchresults;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class SearchResultsPresenter_Factory implements Factory<SearchResultsPresenter> {
    /**
     * Held as given and read only in get.
     */
    private final Provider<AssetInteractor> assetInteractorProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<DynamicParentsStack> dynamicParentsStackProvider;

    public SearchResultsPresenter_Factory(
            Provider<AssetInteractor> assetInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<DynamicParentsStack> dynamicParentsStackProvider) {
        this.assetInteractorProvider = assetInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.dynamicParentsStackProvider = dynamicParentsStackProvider;
    }

    @Override
    public SearchResultsPresenter get() {
        // Argument order must match the presenter constructor: asset interactor, user interactor,
        // navigation manager, parents stack. Each provider's get runs once per presenter.
        return new SearchResultsPresenter(
                assetInteractorProvider.get(), userInteractorProvider.get(), navigationManagerProvider.get(), dynamicParentsStackProvider.get());
    }

    public static Factory<SearchResultsPresenter> create(
            Provider<AssetInteractor> assetInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<DynamicParentsStack> dynamicParentsStackProvider) {
        // Returns the factory typed as Factory, equivalent to calling the constructor.
        return new SearchResultsPresenter_Factory(
                assetInteractorProvider,
                userInteractorProvider,
                navigationManagerProvider,
                dynamicParentsStackProvider);
    }

    /** Proxies {@link SearchResultsPresenter#SearchResultsPresenter(AssetInteractor, UserInteractor, NavigationManager, DynamicParentsStack)}. */
    public static SearchResultsPresenter newSearchResultsPresenter(
            AssetInteractor assetInteractor,
            UserInteractor userInteractor,
            NavigationManager navigationManager,
            DynamicParentsStack dynamicParentsStack) {
        // No providers are involved, so the caller is responsible for resolving and scoping each
        // dependency.
        return new SearchResultsPresenter(
                assetInteractor,
                userInteractor,
                navigationManager,
                dynamicParentsStack);
    }
}
