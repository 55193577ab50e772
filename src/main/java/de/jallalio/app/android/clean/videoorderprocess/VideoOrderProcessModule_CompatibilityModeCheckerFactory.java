/*
 * Supplies a CompatibilityModeChecker by passing a boolean rx preference, taken from the held
 * provider, to the module's compatibilityModeChecker method. The constructor and create only store
 * the module and the provider, and neither is used until get runs.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.CompatibilityModeChecker;

import javax.inject.Provider;

public final class VideoOrderProcessModule_CompatibilityModeCheckerFactory implements Factory<CompatibilityModeChecker> {
  private final VideoOrderProcessModule module;
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> compatibilityModeEnabledProvider;

  public VideoOrderProcessModule_CompatibilityModeCheckerFactory(VideoOrderProcessModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> compatibilityModeEnabledProvider) {
    this.module = module;
    this.compatibilityModeEnabledProvider = compatibilityModeEnabledProvider;
  }

  @Override
  public CompatibilityModeChecker get() {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so null is never handed on to the caller.
    return Preconditions.checkNotNull(module.compatibilityModeChecker(compatibilityModeEnabledProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompatibilityModeChecker> create(VideoOrderProcessModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> compatibilityModeEnabledProvider) {
    return new VideoOrderProcessModule_CompatibilityModeCheckerFactory(module, compatibilityModeEnabledProvider);
  }
}
