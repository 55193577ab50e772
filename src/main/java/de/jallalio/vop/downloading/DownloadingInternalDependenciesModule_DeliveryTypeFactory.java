/*
 * Provides the Integer from DownloadingInternalDependenciesModule.deliveryType, querying the
 * module on each get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;

public final class DownloadingInternalDependenciesModule_DeliveryTypeFactory implements Factory<Integer> {
  private final DownloadingInternalDependenciesModule module;

  public DownloadingInternalDependenciesModule_DeliveryTypeFactory(DownloadingInternalDependenciesModule module) {  
    this.module = module;
  }

  @Override
  public Integer get() {    
    // The module's value is returned directly, with no null check, unlike the String factories
    // beside this one.
    return module.deliveryType();
  }

  public static Factory<Integer> create(DownloadingInternalDependenciesModule module) {  
    return new DownloadingInternalDependenciesModule_DeliveryTypeFactory(module);
  }
}
