package de.jallalio.app.android.clean.page.searchresults;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

/**
 * Creates a new presenter on every get(), resolving all four providers each time.
 */
public final class SearchResultsPresenter_Factory implements d<SearchResultsPresenter> {
    private final a_2<AssetInteractor> assetInteractorProvider;
    private final a_2<UserInteractor> userInteractorProvider;
    private final a_2<NavigationManager> navigationManagerProvider;
    private final a_2<DynamicParentsStack> dynamicParentsStackProvider;

    public SearchResultsPresenter_Factory(
            a_2<AssetInteractor> assetInteractorProvider,
            a_2<UserInteractor> userInteractorProvider,
            a_2<NavigationManager> navigationManagerProvider,
            a_2<DynamicParentsStack> dynamicParentsStackProvider) {
        this.assetInteractorProvider = assetInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.dynamicParentsStackProvider = dynamicParentsStackProvider;
    }

    @Override
    public SearchResultsPresenter get() {
        return new SearchResultsPresenter(
                assetInteractorProvider.get(), userInteractorProvider.get(), navigationManagerProvider.get(), dynamicParentsStackProvider.get());
    }

    public static d<SearchResultsPresenter> create(
            a_2<AssetInteractor> assetInteractorProvider,
            a_2<UserInteractor> userInteractorProvider,
            a_2<NavigationManager> navigationManagerProvider,
            a_2<DynamicParentsStack> dynamicParentsStackProvider) {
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
        // Bypasses the providers; the caller supplies every dependency directly.
        return new SearchResultsPresenter(
                assetInteractor,
                userInteractor,
                navigationManager,
                dynamicParentsStack);
    }
}
