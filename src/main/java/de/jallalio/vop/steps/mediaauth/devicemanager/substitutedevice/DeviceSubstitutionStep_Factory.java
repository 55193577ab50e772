/*
 * Builds DeviceSubstitutionStep objects for Dagger from five providers: the substitution UI
 * holder, the shared device manager error holder, navigation, device management and login. The
 * constructor and create only store the providers. get() resolves all five and passes them to the
 * step constructor in the order they are declared. Adding, removing or reordering a step
 * dependency therefore means changing the fields, both parameter lists and the get() call
 * together.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder;

import javax.inject.Provider;

public final class DeviceSubstitutionStep_Factory implements Factory<DeviceSubstitutionStep> {
  /**
   * The holder is typed to the presenter nested in DeviceSubstitutionStepUi, and Java generics are
   * invariant, so a holder bound for any other presenter type will not match this provider.
   */
  private final Provider<DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>>
      stepUiHolderProvider;

  private final Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<DeviceManagerInteractor> deviceManagerInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public DeviceSubstitutionStep_Factory(
      Provider<DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>>
          stepUiHolderProvider,
      Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.stepUiHolderProvider = stepUiHolderProvider;
    this.deviceManagerErrorHolderProvider = deviceManagerErrorHolderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceManagerInteractorProvider = deviceManagerInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public DeviceSubstitutionStep get() {
    // Each call resolves the five providers left to right, in field order, and returns a new step;
    // any side effect of resolving one provider happens before the next is asked.
    return new DeviceSubstitutionStep(
        stepUiHolderProvider.get(),
        deviceManagerErrorHolderProvider.get(),
        navigationManagerProvider.get(),
        deviceManagerInteractorProvider.get(),
        loginInteractorProvider.get());
  }

  public static Factory<DeviceSubstitutionStep> create(
      Provider<DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>>
          stepUiHolderProvider,
      Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new DeviceSubstitutionStep_Factory(
        stepUiHolderProvider,
        deviceManagerErrorHolderProvider,
        navigationManagerProvider,
        deviceManagerInteractorProvider,
        loginInteractorProvider);
  }
}
