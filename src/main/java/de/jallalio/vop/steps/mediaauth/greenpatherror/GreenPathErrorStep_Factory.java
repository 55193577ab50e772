package de.jallalio.vop.steps.mediaauth.greenpatherror;

import a.a.d;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

/**
 * Same shape as DeviceManagerGeneralErrorStep_Factory: a single UI source typed to
 * SimpleErrorPresenter.
 */
public final class GreenPathErrorStep_Factory implements d<GreenPathErrorStep> {
  private final a_2<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider;

  public GreenPathErrorStep_Factory(
      a_2<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider) {
    this.greenPathErrorUiProvider = greenPathErrorUiProvider;
  }

  @Override
  public GreenPathErrorStep get() {
    // The source is asked anew on every call, so each step gets whatever the source returns at
    // that moment.
    return new GreenPathErrorStep(greenPathErrorUiProvider.get());
  }

  public static d<GreenPathErrorStep> create(
      a_2<StepUi<SimpleErrorPresenter>> greenPathErrorUiProvider) {
    return new GreenPathErrorStep_Factory(greenPathErrorUiProvider);
  }
}
