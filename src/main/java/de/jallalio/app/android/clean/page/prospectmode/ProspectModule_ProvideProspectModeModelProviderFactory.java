/*
 * Wraps ProspectModule's data-provider method as an injection Factory. get takes the current
 * Application from its provider, builds the data provider through the module and refuses a null
 * result. The static proxy calls the module with a ready Application and no null check.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class ProspectModule_ProvideProspectModeModelProviderFactory implements Factory<ProspectModeModelProvider> {
  private final ProspectModule module;

  private final Provider<Application> applicationProvider;

  public ProspectModule_ProvideProspectModeModelProviderFactory(ProspectModule module, Provider<Application> applicationProvider) {  
    this.module = module;  
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProspectModeModelProvider get() {    
    // Returns a new instance on each call; the ActivityScope on the module method is not enforced
    // inside this class.
    return Preconditions.checkNotNull(
            module.provideProspectModeModelProvider(applicationProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProspectModeModelProvider> create(ProspectModule module, Provider<Application> applicationProvider) {  
    return new ProspectModule_ProvideProspectModeModelProviderFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link ProspectModule#provideProspectModeModelProvider(Application)}.
   */
  public static ProspectModeModelProvider proxyProvideProspectModeModelProvider(ProspectModule instance, Application application) {
    return instance.provideProspectModeModelProvider(application);
  }
}
