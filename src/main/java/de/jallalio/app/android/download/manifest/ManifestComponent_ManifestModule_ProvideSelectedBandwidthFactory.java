/*
 * Supplies the selected-bandwidth string by resolving a ManifestVideoSelector from its provider
 * and passing it to ManifestModule.provideSelectedBandwidth. No result is kept, so every get()
 * asks the selector again.
 */
package de.jallalio.app.android.download.manifest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory implements Factory<String> {
  private final ManifestComponent.ManifestModule module;
  private final Provider<ManifestVideoSelector> videoSelectorProvider;

  public ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory(
      ManifestComponent.ManifestModule module, Provider<ManifestVideoSelector> videoSelectorProvider) {
    this.module = module;
    this.videoSelectorProvider = videoSelectorProvider;
  }

  @Override
  public String get() {
    // A null from the module method becomes a NullPointerException with this message. An
    // IllegalArgumentException thrown by the module passes through unchanged.
    return Preconditions.checkNotNull(
        module.provideSelectedBandwidth(videoSelectorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      ManifestComponent.ManifestModule module, Provider<ManifestVideoSelector> videoSelectorProvider) {
    return new ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory(
        module, videoSelectorProvider);
  }

  /**
   * Calls the module method directly with an already resolved selector and skips the null check.
   */
  public static String proxyProvideSelectedBandwidth(
      ManifestComponent.ManifestModule instance, ManifestVideoSelector videoSelector) {
    return instance.provideSelectedBandwidth(videoSelector);
  }
}
