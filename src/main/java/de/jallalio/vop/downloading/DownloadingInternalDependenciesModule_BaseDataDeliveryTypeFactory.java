/*
 * Exposes the module's baseDataDeliveryType String as a Dagger factory. The module method is
 * called anew on each get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadingInternalDependenciesModule_BaseDataDeliveryTypeFactory implements Factory<String> {
  private final DownloadingInternalDependenciesModule module;

  public DownloadingInternalDependenciesModule_BaseDataDeliveryTypeFactory(DownloadingInternalDependenciesModule module) {  
    this.module = module;
  }

  @Override
  public String get() {    
    // A null String is rejected with a NullPointerException carrying the message below, so
    // consumers can rely on a non-null value.
    return Preconditions.checkNotNull(
        module.baseDataDeliveryType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DownloadingInternalDependenciesModule module) {  
    return new DownloadingInternalDependenciesModule_BaseDataDeliveryTypeFactory(module);
  }
}
