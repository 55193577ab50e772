package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.vop.steps.languageandquality.LanguageSelector;

import javax.a.a_2;

/**
 * Supplies a LanguageSelector from the module, built from the shared steps data and a delivery
 * type.
 */
public final class StepsInternalDependenciesModule_LanguageSelectorFactory implements d<LanguageSelector> {
  private final StepsInternalDependenciesModule module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<Integer> deliveryTypeProvider;

  public StepsInternalDependenciesModule_LanguageSelectorFactory(
      StepsInternalDependenciesModule module,
      a_2<SharedStepsData> stepsDataProvider,
      a_2<Integer> deliveryTypeProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.deliveryTypeProvider = deliveryTypeProvider;
  }

  @Override
  public LanguageSelector get() {
    // Arguments are evaluated left to right, so stepsDataProvider is asked before
    // deliveryTypeProvider. Both are fetched fresh on each call, and nothing is cached here.
    return g.a(module.languageSelector(stepsDataProvider.get(), deliveryTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<LanguageSelector> create(StepsInternalDependenciesModule module,
      a_2<SharedStepsData> stepsDataProvider, a_2<Integer> deliveryTypeProvider) {
    return new StepsInternalDependenciesModule_LanguageSelectorFactory(module, stepsDataProvider, deliveryTypeProvider);
  }
}
