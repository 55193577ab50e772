/*
 * Dagger factory for magnet.ImplementationManager, taken from
 * ApplicationModule.provideImplementationManager with no inputs; get guards against null, but the
 * static proxy does not.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import magnet.ImplementationManager;

public final class ApplicationModule_ProvideImplementationManagerFactory
  implements Factory<ImplementationManager>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideImplementationManagerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public ImplementationManager get()
  {
    // No instance is kept here, so every get asks the module again, and a single shared manager
    // depends on the module or a scope around this factory.
    return Preconditions.checkNotNull(module.provideImplementationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImplementationManager> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideImplementationManagerFactory(module);
  }

  public static ImplementationManager proxyProvideImplementationManager(ApplicationModule module)
  {
    return module.provideImplementationManager();
  }
}
