package de.jallalio.interactors.asset.internal;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.AssetService;

import javax.a.a_2;

/**
 * Delegates to AssetInteractorModule.provideAssetInteractor, fetching fresh dependencies from each
 * provider on every get().
 */
public final class AssetInteractorModule_ProvideAssetInteractorFactory implements d<AssetInteractor> {
    private final AssetInteractorModule module;
    private final a_2<AssetService> assetServiceProvider;
    private final a_2<LoginInteractor> loginInteractorProvider;
    private final a_2<RetryStrategy> retryStrategyProvider;
    private final a_2<UserInteractor> userInteractorProvider;

    public AssetInteractorModule_ProvideAssetInteractorFactory(AssetInteractorModule module, a_2<AssetService> assetServiceProvider, a_2<LoginInteractor> loginInteractorProvider, a_2<UserInteractor> userInteractorProvider, a_2<RetryStrategy> retryStrategyProvider) {
        this.module = module;
        this.assetServiceProvider = assetServiceProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.retryStrategyProvider = retryStrategyProvider;
    }

    public AssetInteractor get() {
        // The message states that this provider must not return null. provideAssetInteractor
        // always constructs a new AssetInteractorImpl, so it never returns null here.
        return g.a(this.module.provideAssetInteractor(this.assetServiceProvider.get(), this.loginInteractorProvider.get(), this.userInteractorProvider.get(), this.retryStrategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d<AssetInteractor> create(AssetInteractorModule module, a_2<AssetService> assetServiceProvider, a_2<LoginInteractor> loginInteractorProvider, a_2<UserInteractor> userInteractorProvider, a_2<RetryStrategy> retryStrategyProvider) {
        return new AssetInteractorModule_ProvideAssetInteractorFactory(module, assetServiceProvider, loginInteractorProvider, userInteractorProvider, retryStrategyProvider);
    }

    /**
     * Calls the module method directly with the given objects, skipping the providers and the g.a
     * wrapper used in get().
     */
    public static AssetInteractor proxyProvideAssetInteractor(AssetInteractorModule instance, AssetService assetService, LoginInteractor loginInteractor, UserInteractor userInteractor, RetryStrategy retryStrategy) {
        return instance.provideAssetInteractor(assetService, loginInteractor, userInteractor, retryStrategy);
    }
}
