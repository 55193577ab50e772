package de.jallalio.interactors.asset.internal;

import a.a.d;

import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.AssetService;

import javax.a.a_2;

/**
 * Creates a new AssetInteractorImpl on every get(), fetching each dependency from its provider at
 * that moment.
 */
public final class AssetInteractorImpl_Factory implements d<AssetInteractorImpl> {
    private final a_2<AssetService> assetServiceProvider;
    private final a_2<LoginInteractor> loginInteractorProvider;
    private final a_2<RetryStrategy> retryStrategyProvider;
    private final a_2<UserInteractor> userInteractorProvider;

    public AssetInteractorImpl_Factory(a_2<AssetService> assetServiceProvider, a_2<LoginInteractor> loginInteractorProvider, a_2<UserInteractor> userInteractorProvider, a_2<RetryStrategy> retryStrategyProvider) {
        this.assetServiceProvider = assetServiceProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.retryStrategyProvider = retryStrategyProvider;
    }

    public AssetInteractorImpl get() {
        // The fields are declared in a different order from the constructor. Arguments must stay
        // in the order service, login, user, retry to match the AssetInteractorImpl constructor.
        return new AssetInteractorImpl(this.assetServiceProvider.get(), this.loginInteractorProvider.get(), this.userInteractorProvider.get(), this.retryStrategyProvider.get());
    }

    public static d<AssetInteractorImpl> create(a_2<AssetService> assetServiceProvider, a_2<LoginInteractor> loginInteractorProvider, a_2<UserInteractor> userInteractorProvider, a_2<RetryStrategy> retryStrategyProvider) {
        return new AssetInteractorImpl_Factory(assetServiceProvider, loginInteractorProvider, userInteractorProvider, retryStrategyProvider);
    }

    /**
     * Builds the instance directly from the given objects, with no providers involved.
     */
    public static AssetInteractorImpl newAssetInteractorImpl(AssetService assetService, LoginInteractor loginInteractor, UserInteractor userInteractor, RetryStrategy retryStrategy) {
        return new AssetInteractorImpl(assetService, loginInteractor, userInteractor, retryStrategy);
    }
}
