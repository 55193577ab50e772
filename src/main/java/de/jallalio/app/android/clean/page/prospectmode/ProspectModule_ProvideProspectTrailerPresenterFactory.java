/*
 * Wraps ProspectModule's trailer presenter method as an injection Factory. The module and the
 * navigation and connectivity providers are stored on construction. get reads one value from each
 * provider and asks the module for a new trailer presenter, throwing a NullPointerException with
 * the given message if the module returns null. create is a static shortcut to the constructor,
 * and the proxy invokes the module directly with objects already in hand, skipping the null check.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectModule_ProvideProspectTrailerPresenterFactory implements Factory<ProspectViewPresenter<? extends MVPView>> {
  private final ProspectModule module;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public ProspectModule_ProvideProspectTrailerPresenterFactory(ProspectModule module, Provider<NavigationManager> navigationManagerProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider) {  
    this.module = module;  
    this.navigationManagerProvider = navigationManagerProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public ProspectViewPresenter<? extends MVPView> get() {    
    // Provider values are read at each call, so a presenter built later gets whatever navigation
    // manager and connectivity interactor the providers supply at that moment.
    return Preconditions.checkNotNull(
            module.provideProspectTrailerPresenter(navigationManagerProvider.get(), connectivityInteractorProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProspectViewPresenter<? extends MVPView>> create(ProspectModule module, Provider<NavigationManager> navigationManagerProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider) {  
    return new ProspectModule_ProvideProspectTrailerPresenterFactory(module, navigationManagerProvider, connectivityInteractorProvider);
  }

  /**
   * Proxies {@link ProspectModule#provideProspectTrailerPresenter(NavigationManager, ConnectivityInteractor)}.
   */
  public static ProspectViewPresenter<? extends MVPView> proxyProvideProspectTrailerPresenter(ProspectModule instance, NavigationManager navigationManager, ConnectivityInteractor connectivityInteractor) {
    // Null results pass through unchecked here, unlike in get.
    return instance.provideProspectTrailerPresenter(navigationManager, connectivityInteractor);
  }
}
