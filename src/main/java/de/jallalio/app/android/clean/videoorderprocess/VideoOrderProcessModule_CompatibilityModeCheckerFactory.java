package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.CompatibilityModeChecker;

import javax.a.a_2;

public final class VideoOrderProcessModule_CompatibilityModeCheckerFactory implements d<CompatibilityModeChecker> {
  private final VideoOrderProcessModule module;
  private final a_2<com.c.a.a.d<Boolean>> compatibilityModeEnabledProvider;

  public VideoOrderProcessModule_CompatibilityModeCheckerFactory(VideoOrderProcessModule module,
      a_2<com.c.a.a.d<Boolean>> compatibilityModeEnabledProvider) {
    this.module = module;
    this.compatibilityModeEnabledProvider = compatibilityModeEnabledProvider;
  }

  /**
   * Each call reads the compatibility-mode setting from its provider and passes it to the module.
   * The attached message says the module method is not declared nullable, so null is not an
   * expected result.
   */
  @Override
  public CompatibilityModeChecker get() {
    return g.a(module.compatibilityModeChecker(compatibilityModeEnabledProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<CompatibilityModeChecker> create(VideoOrderProcessModule module,
      a_2<com.c.a.a.d<Boolean>> compatibilityModeEnabledProvider) {
    return new VideoOrderProcessModule_CompatibilityModeCheckerFactory(module, compatibilityModeEnabledProvider);
  }
}
