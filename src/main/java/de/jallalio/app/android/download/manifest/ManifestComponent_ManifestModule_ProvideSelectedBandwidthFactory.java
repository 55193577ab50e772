package de.jallalio.app.android.download.manifest;

import a.a.d;
import a.a.g;

import javax.a.a_2;

/**
 * Supplies the selected bandwidth by asking the module with a freshly resolved video selector.
 */
public final class ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory implements d<String> {
  private final ManifestComponent.ManifestModule module;
  private final a_2<ManifestVideoSelector> videoSelectorProvider;

  public ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory(
      ManifestComponent.ManifestModule module, a_2<ManifestVideoSelector> videoSelectorProvider) {
    this.module = module;
    this.videoSelectorProvider = videoSelectorProvider;
  }

  @Override
  public String get() {
    // Every call resolves the video selector again and re-runs the module method.
    return g.a(
        module.provideSelectedBandwidth(videoSelectorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(
      ManifestComponent.ManifestModule module, a_2<ManifestVideoSelector> videoSelectorProvider) {
    return new ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory(
        module, videoSelectorProvider);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static String proxyProvideSelectedBandwidth(
      ManifestComponent.ManifestModule instance, ManifestVideoSelector videoSelector) {
    return instance.provideSelectedBandwidth(videoSelector);
  }
}
