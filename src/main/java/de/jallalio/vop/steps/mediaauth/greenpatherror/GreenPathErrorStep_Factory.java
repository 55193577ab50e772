/*
 * Builds GreenPathErrorStep objects for Dagger from one provider of a SimpleErrorPresenter step
 * UI, which is resolved again on every get() call.
 */
package de.jallalio.vop.steps.mediaauth.greenpatherror;

import dagger.internal.Factory;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class GreenPathErrorStep_Factory implements Factory<GreenPathErrorStep> {
  private final Provider<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider;

  public GreenPathErrorStep_Factory(
      Provider<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider) {
    this.greenPathErrorUiProvider = greenPathErrorUiProvider;
  }

  @Override
  public GreenPathErrorStep get() {
    // Nothing is cached here, so two get() calls yield two separate steps.
    return new GreenPathErrorStep(greenPathErrorUiProvider.get());
  }

  public static Factory<GreenPathErrorStep> create(
      Provider<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider) {
    return new GreenPathErrorStep_Factory(greenPathErrorUiProvider);
  }
}
