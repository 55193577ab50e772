/*
 * Dagger factory that hands out HeartbeatRetrofitFeature instances by delegating to
 * HeartbeatModule.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory implements Factory<HeartbeatRetrofitFeature> {
  /**
   * The module instance whose provider method is called on every get().
   */
  private final HeartbeatModule module;

  public HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory(HeartbeatModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so each get() returns a new feature. A null result is
   * rejected with the given message instead of being passed on.
   */
  @Override
  public HeartbeatRetrofitFeature get() {  
    return Preconditions.checkNotNull(
        module.provideHeartbeatRetrofitFeature(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that binds the factory to one module instance.
   */
  public static Factory<HeartbeatRetrofitFeature> create(HeartbeatModule module) {  
    return new HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory(module);
  }

  /**
   * This method simply returns the result of {@link HeartbeatModule#provideHeartbeatRetrofitFeature()}.
   */  
  public static HeartbeatRetrofitFeature proxyProvideHeartbeatRetrofitFeature(HeartbeatModule instance) {
    return instance.provideHeartbeatRetrofitFeature();
  }
}
