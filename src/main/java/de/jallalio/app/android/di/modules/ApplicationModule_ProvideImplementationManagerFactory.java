package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import magnet.ImplementationManager;

/**
 * Supplies the magnet ImplementationManager from the module alone. Each get() calls
 * provideImplementationManager afresh, so any sharing comes from the module or the component.
 */
public final class ApplicationModule_ProvideImplementationManagerFactory
  implements d<ImplementationManager>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideImplementationManagerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public ImplementationManager get()
  {
    return g.a(module.provideImplementationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ImplementationManager> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideImplementationManagerFactory(module);
  }

  public static ImplementationManager proxyProvideImplementationManager(ApplicationModule module)
  {
    return module.provideImplementationManager();
  }
}
