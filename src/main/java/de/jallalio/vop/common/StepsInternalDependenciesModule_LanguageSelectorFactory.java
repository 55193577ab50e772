/*
 * Supplies a LanguageSelector to Dagger. Each get takes the shared steps data and an Integer
 * delivery type from their providers, passes both to the module's languageSelector method and
 * rejects a null result.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.languageandquality.LanguageSelector;

import javax.inject.Provider;

public final class StepsInternalDependenciesModule_LanguageSelectorFactory implements Factory<LanguageSelector> {
  private final StepsInternalDependenciesModule module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<Integer> deliveryTypeProvider;

  public StepsInternalDependenciesModule_LanguageSelectorFactory(
      StepsInternalDependenciesModule module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<Integer> deliveryTypeProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.deliveryTypeProvider = deliveryTypeProvider;
  }

  @Override
  public LanguageSelector get() {
    // Both providers are asked on every call, stepsDataProvider first, so any work they do repeats
    // on each get. A null LanguageSelector makes checkNotNull throw a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.languageSelector(stepsDataProvider.get(), deliveryTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageSelector> create(StepsInternalDependenciesModule module,
      Provider<SharedStepsData> stepsDataProvider, Provider<Integer> deliveryTypeProvider) {
    return new StepsInternalDependenciesModule_LanguageSelectorFactory(module, stepsDataProvider, deliveryTypeProvider);
  }
}
