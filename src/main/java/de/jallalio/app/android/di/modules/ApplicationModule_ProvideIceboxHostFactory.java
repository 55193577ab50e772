package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;

import javax.a.a_2;

/**
 * Exposes an IceboxHostImpl under the IceboxHost type through module.provideIceboxHost.
 */
public final class ApplicationModule_ProvideIceboxHostFactory
  implements d<IceboxHost>
{
  private final a_2<IceboxHostImpl> iceboxHostImplProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideIceboxHostFactory(ApplicationModule module, a_2<IceboxHostImpl> iceboxHostImplProvider)
  {
    this.module = module;
    this.iceboxHostImplProvider = iceboxHostImplProvider;
  }

  /**
   * The implementation comes from iceboxHostImplProvider. That binding decides whether IceboxHost
   * users share one object with direct IceboxHostImpl users.
   */
  @Override
  public IceboxHost get()
  {
    return g.a(module.provideIceboxHost(iceboxHostImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<IceboxHost> create(ApplicationModule module, a_2<IceboxHostImpl> iceboxHostImplProvider)
  {
    return new ApplicationModule_ProvideIceboxHostFactory(module, iceboxHostImplProvider);
  }

  public static IceboxHost proxyProvideIceboxHost(ApplicationModule module, IceboxHostImpl iceboxHostImpl)
  {
    return module.provideIceboxHost(iceboxHostImpl);
  }
}
