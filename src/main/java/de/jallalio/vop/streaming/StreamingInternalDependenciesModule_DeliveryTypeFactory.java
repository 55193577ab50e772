/*
 * Provides the Integer returned by the module's deliveryType method, calling the module again on
 * each get.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

public final class StreamingInternalDependenciesModule_DeliveryTypeFactory implements Factory<Integer> {
  private final StreamingInternalDependenciesModule module;

  public StreamingInternalDependenciesModule_DeliveryTypeFactory(StreamingInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Unlike the String bindings beside it, this result has no null check, so the value is passed
    // through as returned.
    return module.deliveryType();
  }

  public static Factory<Integer> create(StreamingInternalDependenciesModule module) {
    return new StreamingInternalDependenciesModule_DeliveryTypeFactory(module);
  }
}
