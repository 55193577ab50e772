/*
 * Provides the String from the module's vopType method on each get.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

public final class StreamingInternalDependenciesModule_VopTypeFactory implements Factory<String> {
  private final StreamingInternalDependenciesModule module;

  public StreamingInternalDependenciesModule_VopTypeFactory(StreamingInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.vopType();
    // Rejects a null return with a NullPointerException, so consumers of this binding can rely on
    // a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(StreamingInternalDependenciesModule module) {
    return new StreamingInternalDependenciesModule_VopTypeFactory(module);
  }
}
