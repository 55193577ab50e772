/*
 * Creates AssetInteractorImpl instances from four Dagger providers. Each get() asks every provider
 * for its current value and constructs a new instance, so any sharing must come from the providers
 * or the surrounding scope, not from this factory. create builds the factory itself, and
 * newAssetInteractorImpl constructs an instance directly from ready objects without providers.
 */
package de.jallalio.interactors.asset.internal;

import dagger.internal.Factory;

import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.AssetService;

import javax.inject.Provider;

public final class AssetInteractorImpl_Factory implements Factory<AssetInteractorImpl> {
    private final Provider<AssetService> assetServiceProvider;
    private final Provider<LoginInteractor> loginInteractorProvider;
    private final Provider<RetryStrategy> retryStrategyProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * Parameters come in the order service, login, user, retry, which matches the
     * AssetInteractorImpl constructor. The different field declaration order has no effect.
     */
    public AssetInteractorImpl_Factory(Provider<AssetService> assetServiceProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<RetryStrategy> retryStrategyProvider) {
        this.assetServiceProvider = assetServiceProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.retryStrategyProvider = retryStrategyProvider;
    }

    public AssetInteractorImpl get() {
        return new AssetInteractorImpl(this.assetServiceProvider.get(), this.loginInteractorProvider.get(), this.userInteractorProvider.get(), this.retryStrategyProvider.get());
    }

    public static Factory<AssetInteractorImpl> create(Provider<AssetService> assetServiceProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<RetryStrategy> retryStrategyProvider) {
        return new AssetInteractorImpl_Factory(assetServiceProvider, loginInteractorProvider, userInteractorProvider, retryStrategyProvider);
    }

    public static AssetInteractorImpl newAssetInteractorImpl(AssetService assetService, LoginInteractor loginInteractor, UserInteractor userInteractor, RetryStrategy retryStrategy) {
        return new AssetInteractorImpl(assetService, loginInteractor, userInteractor, retryStrategy);
    }
}
