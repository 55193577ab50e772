/*
 * Wraps ProspectModule's asset-collection presenter method as an injection Factory. get pulls one
 * value from each of the three providers, in the order asset interactor, connectivity interactor,
 * resources, and passes them to the module. It rejects a null result through Dagger's
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the given message. The
 * static proxy reaches the same module method without that null check.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectModule_ProvideProspectAssetCollectionPresenterFactory implements Factory<ProspectViewPresenter<? extends MVPView>> {
  private final ProspectModule module;

  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  public ProspectModule_ProvideProspectAssetCollectionPresenterFactory(ProspectModule module, Provider<AssetInteractor> assetInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<Resources> resourcesProvider) {  
    this.module = module;  
    this.assetInteractorProvider = assetInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProspectViewPresenter<? extends MVPView> get() {    
    // Each call produces a new presenter from provider values taken at call time. The null check
    // turns a null module result into an immediate failure here rather than a later one where the
    // presenter is used.
    return Preconditions.checkNotNull(
            module.provideProspectAssetCollectionPresenter(assetInteractorProvider.get(), connectivityInteractorProvider.get(), resourcesProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProspectViewPresenter<? extends MVPView>> create(ProspectModule module, Provider<AssetInteractor> assetInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<Resources> resourcesProvider) {  
    return new ProspectModule_ProvideProspectAssetCollectionPresenterFactory(module, assetInteractorProvider, connectivityInteractorProvider, resourcesProvider);
  }

  /**
   * Proxies {@link ProspectModule#provideProspectAssetCollectionPresenter(AssetInteractor, ConnectivityInteractor, Resources)}.
   */
  public static ProspectViewPresenter<? extends MVPView> proxyProvideProspectAssetCollectionPresenter(ProspectModule instance, AssetInteractor assetInteractor, ConnectivityInteractor connectivityInteractor, Resources resources) {
    // Unlike get, this performs no null check: whatever the module returns is passed through.
    return instance.provideProspectAssetCollectionPresenter(assetInteractor, connectivityInteractor, resources);
  }
}
