/*
 * Provides a language and quality selection Step through the held StreamingStepsModule.Companion
 * instance. On each get it passes in the shared steps data, a LanguageSelector and a
 * CompatibilityModeChecker, all read from Providers. The companion method decides which Step to
 * return from these three values. The factory only checks that the result is not null.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.vop.common.SharedStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;

import javax.inject.Provider;

public final class StreamingStepsModule_Companion_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  /**
   * Instance of the companion on which the provider method is called; it must be supplied, since
   * this factory has no static path to that method.
   */
  private final StreamingStepsModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<LanguageSelector> languageSelectorProvider;

  private final Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  public StreamingStepsModule_Companion_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory(
      StreamingStepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
    this.compatibilityModeCheckerProvider = compatibilityModeCheckerProvider;
  }

  @Override
  public Step get() {
    // The three Providers are resolved in argument order, shared steps data first, and each call
    // asks them again.
    Step provided = module.selectLanguageAndQualityStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), languageSelectorProvider.get(), compatibilityModeCheckerProvider.get());
    // A null Step becomes a NullPointerException here, so the failure surfaces where the binding
    // is resolved instead of later in step processing.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Step> create(
      StreamingStepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider) {
    return new StreamingStepsModule_Companion_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, languageSelectorProvider, compatibilityModeCheckerProvider);
  }
}
