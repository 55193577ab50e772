/*
 * Builds a RootedDeviceCheckStep from the root-check error UI, a ToggleRouter and a
 * RootedDeviceChecker. All three come from Providers held by the factory and are read anew on
 * every get call.
 */
package de.jallalio.vop.steps.rootcheck;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class RootedDeviceCheckStep_Factory implements Factory<RootedDeviceCheckStep> {
  private final Provider<StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>> rootCheckErrorUiProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  private final Provider<RootedDeviceChecker> rootCheckerProvider;

  public RootedDeviceCheckStep_Factory(
      Provider<StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>> rootCheckErrorUiProvider,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<RootedDeviceChecker> rootCheckerProvider) {
    this.rootCheckErrorUiProvider = rootCheckErrorUiProvider;
    this.toggleRouterProvider = toggleRouterProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  @Override
  public RootedDeviceCheckStep get() {
    // Each call yields a fresh step. Providers are read in argument order, so an exception from
    // one leaves the later ones unread.
    return new RootedDeviceCheckStep(
        rootCheckErrorUiProvider.get(),
        toggleRouterProvider.get(),
        rootCheckerProvider.get());
  }

  /**
   * Wraps the three Providers exactly as the constructor does, exposing only the Factory
   * interface.
   */
  public static Factory<RootedDeviceCheckStep> create(
      Provider<StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>> rootCheckErrorUiProvider,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<RootedDeviceChecker> rootCheckerProvider) {
    return new RootedDeviceCheckStep_Factory(
        rootCheckErrorUiProvider,
        toggleRouterProvider,
        rootCheckerProvider);
  }
}
