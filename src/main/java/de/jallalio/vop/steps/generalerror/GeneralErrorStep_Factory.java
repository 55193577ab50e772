/*
 * Supplies GeneralErrorStep instances, each built from one step UI for a SimpleErrorPresenter that
 * is fetched from the stored provider when get() runs.
 */
package de.jallalio.vop.steps.generalerror;

import dagger.internal.Factory;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class GeneralErrorStep_Factory implements Factory<GeneralErrorStep> {
  private final Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider;

  public GeneralErrorStep_Factory(Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {  
    this.generalErrorUiProvider = generalErrorUiProvider;
  }

  @Override
  public GeneralErrorStep get() {  
    // Nothing is cached, so two get() calls give two distinct steps.
    return new GeneralErrorStep(generalErrorUiProvider.get());  }

  public static Factory<GeneralErrorStep> create(
      Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {  
    return new GeneralErrorStep_Factory(generalErrorUiProvider);
  }
}
