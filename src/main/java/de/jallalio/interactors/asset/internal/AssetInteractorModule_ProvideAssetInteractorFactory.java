/*
 * Supplies AssetInteractor by calling AssetInteractorModule.provideAssetInteractor with values
 * taken from four providers. get() resolves every provider on each call. Because the provides
 * method is not Nullable, a null result is rejected with a NullPointerException carrying the
 * checkNotNull message. create builds the factory from a module instance and its providers.
 */
package de.jallalio.interactors.asset.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.AssetService;

import javax.inject.Provider;

public final class AssetInteractorModule_ProvideAssetInteractorFactory implements Factory<AssetInteractor> {
    private final AssetInteractorModule module;
    private final Provider<AssetService> assetServiceProvider;
    private final Provider<LoginInteractor> loginInteractorProvider;
    private final Provider<RetryStrategy> retryStrategyProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * The providers are later passed to the module method by position, in the order service,
     * login, user, retry, so that order must match its parameters.
     */
    public AssetInteractorModule_ProvideAssetInteractorFactory(AssetInteractorModule module, Provider<AssetService> assetServiceProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<RetryStrategy> retryStrategyProvider) {
        this.module = module;
        this.assetServiceProvider = assetServiceProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.retryStrategyProvider = retryStrategyProvider;
    }

    public AssetInteractor get() {
        // Each call returns whatever the module method produces; the factory caches nothing.
        return Preconditions.checkNotNull(this.module.provideAssetInteractor(this.assetServiceProvider.get(), this.loginInteractorProvider.get(), this.userInteractorProvider.get(), this.retryStrategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssetInteractor> create(AssetInteractorModule module, Provider<AssetService> assetServiceProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<RetryStrategy> retryStrategyProvider) {
        return new AssetInteractorModule_ProvideAssetInteractorFactory(module, assetServiceProvider, loginInteractorProvider, userInteractorProvider, retryStrategyProvider);
    }

    /**
     * Calls the module method directly with the given objects, skipping the providers and the Preconditions.checkNotNull
     * wrapper used in get().
     */
    public static AssetInteractor proxyProvideAssetInteractor(AssetInteractorModule instance, AssetService assetService, LoginInteractor loginInteractor, UserInteractor userInteractor, RetryStrategy retryStrategy) {
        return instance.provideAssetInteractor(assetService, loginInteractor, userInteractor, retryStrategy);
    }
}
