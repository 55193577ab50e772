/*
 * Provides a language and quality selection Step through a static StreamingStepsModule method. On
 * each get it passes the shared steps data, a LanguageSelector and a CompatibilityModeChecker, all
 * read from Providers. No module instance is kept.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.vop.common.SharedStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;

import javax.inject.Provider;

public final class StreamingStepsModule_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<LanguageSelector> languageSelectorProvider;

  private final Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  public StreamingStepsModule_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
    this.compatibilityModeCheckerProvider = compatibilityModeCheckerProvider;
  }

  @Override
  public Step get() {
    // Static call on the module class. Arguments are resolved left to right: steps data, then
    // language selector, then compatibility mode checker.
    Step provided = StreamingStepsModule.selectLanguageAndQualityStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), languageSelectorProvider.get(), compatibilityModeCheckerProvider.get());
    // Guards against a null Step with a NullPointerException, so every Step handed out by this
    // binding is non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Step> create(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider) {
    // Takes no module argument, because the provider method is static.
    return new StreamingStepsModule_SelectLanguageAndQualityStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, languageSelectorProvider, compatibilityModeCheckerProvider);
  }
}
