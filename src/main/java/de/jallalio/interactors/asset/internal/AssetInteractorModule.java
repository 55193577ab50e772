/*
 * Binds AssetInteractor to AssetInteractorImpl for the app scope and selects the RetryStrategy
 * marked AutoLogin, so the interactor's retry wrapping uses that binding.
 */
package de.jallalio.interactors.asset.internal;

import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.AssetService;

public class AssetInteractorModule {
    @AppScope
    AssetInteractor provideAssetInteractor(AssetService assetService, LoginInteractor loginInteractor, UserInteractor userInteractor, @AutoLogin RetryStrategy retryStrategy) {
        return new AssetInteractorImpl(assetService, loginInteractor, userInteractor, retryStrategy);
    }
}
