/*
 * Dagger factory for the concrete IceboxHostImpl, obtained from
 * ApplicationModule.provideIceboxHostImpl with no inputs; the IceboxHost factory takes this type
 * as its input.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;

public final class ApplicationModule_ProvideIceboxHostImplFactory
  implements Factory<IceboxHostImpl>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideIceboxHostImplFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public IceboxHostImpl get()
  {
    // Each get makes a fresh module call and turns a null result into NullPointerException.
    return Preconditions.checkNotNull(module.provideIceboxHostImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IceboxHostImpl> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideIceboxHostImplFactory(module);
  }

  /**
   * Returns the module result unchecked.
   */
  public static IceboxHostImpl proxyProvideIceboxHostImpl(ApplicationModule module)
  {
    return module.provideIceboxHostImpl();
  }
}
