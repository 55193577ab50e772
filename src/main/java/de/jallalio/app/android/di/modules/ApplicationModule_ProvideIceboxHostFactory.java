/*
 * Dagger factory that exposes IceboxHost by passing an IceboxHostImpl from its provider to
 * ApplicationModule.provideIceboxHost, so callers that depend on the interface receive what the
 * module makes of the concrete instance.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIceboxHostFactory
  implements Factory<IceboxHost>
{
  /**
   * Asked for an IceboxHostImpl on each get call, and the module receives that instance as its
   * only input.
   */
  private final Provider<IceboxHostImpl> iceboxHostImplProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideIceboxHostFactory(ApplicationModule module, Provider<IceboxHostImpl> iceboxHostImplProvider)
  {
    this.module = module;
    this.iceboxHostImplProvider = iceboxHostImplProvider;
  }

  @Override
  public IceboxHost get()
  {
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(module.provideIceboxHost(iceboxHostImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IceboxHost> create(ApplicationModule module, Provider<IceboxHostImpl> iceboxHostImplProvider)
  {
    return new ApplicationModule_ProvideIceboxHostFactory(module, iceboxHostImplProvider);
  }

  public static IceboxHost proxyProvideIceboxHost(ApplicationModule module, IceboxHostImpl iceboxHostImpl)
  {
    return module.provideIceboxHost(iceboxHostImpl);
  }
}
