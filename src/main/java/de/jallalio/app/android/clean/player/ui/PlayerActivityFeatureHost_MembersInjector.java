/*
 * Puts a lazily resolved HeartbeatRetrofitFeature into a PlayerActivityFeatureHost. injectMembers
 * wraps the provider in DoubleCheck.lazy, so the host gets a Lazy handle rather than a built
 * feature, and the static setter writes that handle straight into the host's package-visible
 * field.
 */
package de.jallalio.app.android.clean.player.ui;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;

import javax.inject.Provider;

public final class PlayerActivityFeatureHost_MembersInjector
    implements MembersInjector<PlayerActivityFeatureHost> {
  private final Provider<HeartbeatRetrofitFeature> heartbeatRetrofitFeatureLazyProvider;

  public PlayerActivityFeatureHost_MembersInjector(
      Provider<HeartbeatRetrofitFeature> heartbeatRetrofitFeatureLazyProvider) {
    this.heartbeatRetrofitFeatureLazyProvider = heartbeatRetrofitFeatureLazyProvider;
  }

  public static MembersInjector<PlayerActivityFeatureHost> create(
      Provider<HeartbeatRetrofitFeature> heartbeatRetrofitFeatureLazyProvider) {
    return new PlayerActivityFeatureHost_MembersInjector(heartbeatRetrofitFeatureLazyProvider);
  }

  @Override
  public void injectMembers(PlayerActivityFeatureHost instance) {
    // DoubleCheck.lazy calls the provider only on the first get() of the handle and caches that
    // result. The feature is therefore built at most once per injection, and never if the host
    // never asks for it.
    injectHeartbeatRetrofitFeatureLazy(instance,
        DoubleCheck.lazy(heartbeatRetrofitFeatureLazyProvider));
  }

  public static void injectHeartbeatRetrofitFeatureLazy(
      PlayerActivityFeatureHost instance,
      Lazy<HeartbeatRetrofitFeature> heartbeatRetrofitFeatureLazy) {
    instance.heartbeatRetrofitFeatureLazy = heartbeatRetrofitFeatureLazy;
  }
}
