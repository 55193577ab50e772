package de.jallalio.vop.steps.generalerror;

import a.a.d;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

/**
 * Each get() reads the error UI provider afresh and wraps the result in a new GeneralErrorStep.
 */
public final class GeneralErrorStep_Factory implements d<GeneralErrorStep> {
  private final a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider;

  public GeneralErrorStep_Factory(a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {  
    this.generalErrorUiProvider = generalErrorUiProvider;
  }

  @Override
  public GeneralErrorStep get() {  
    return new GeneralErrorStep(generalErrorUiProvider.get());  }

  public static d<GeneralErrorStep> create(
      a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {  
    return new GeneralErrorStep_Factory(generalErrorUiProvider);
  }
}
