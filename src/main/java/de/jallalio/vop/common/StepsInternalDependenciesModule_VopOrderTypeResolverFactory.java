/*
 * Supplies a VopOrderTypeResolver to Dagger by passing each get to the module's
 * vopOrderTypeResolver method. Only the module reference is stored, so no resolver is kept between
 * calls.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;

public final class StepsInternalDependenciesModule_VopOrderTypeResolverFactory implements Factory<VopOrderTypeResolver> {
  private final StepsInternalDependenciesModule module;

  public StepsInternalDependenciesModule_VopOrderTypeResolverFactory(
      StepsInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public VopOrderTypeResolver get() {
    // Each call asks the module again, and the result is passed through Preconditions.checkNotNull with the no-null
    // message.
    return Preconditions.checkNotNull(module.vopOrderTypeResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory and returns it as Factory<VopOrderTypeResolver>. Each create
   * call yields a separate instance.
   */
  public static Factory<VopOrderTypeResolver> create(StepsInternalDependenciesModule module) {
    return new StepsInternalDependenciesModule_VopOrderTypeResolverFactory(module);
  }
}
