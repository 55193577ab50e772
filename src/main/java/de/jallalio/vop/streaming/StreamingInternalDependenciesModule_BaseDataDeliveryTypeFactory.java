/*
 * Provides the String from the module's baseDataDeliveryType method. The factory keeps the module
 * instance and calls it on every get.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

public final class StreamingInternalDependenciesModule_BaseDataDeliveryTypeFactory implements Factory<String> {
  private final StreamingInternalDependenciesModule module;

  public StreamingInternalDependenciesModule_BaseDataDeliveryTypeFactory(StreamingInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.baseDataDeliveryType();
    // A null result is rejected at once with a NullPointerException, so no consumer ever receives
    // a null string from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(StreamingInternalDependenciesModule module) {
    return new StreamingInternalDependenciesModule_BaseDataDeliveryTypeFactory(module);
  }
}
