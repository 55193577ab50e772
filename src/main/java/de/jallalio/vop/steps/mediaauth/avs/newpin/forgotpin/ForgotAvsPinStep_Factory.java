/*
 * Builds ForgotAvsPinStep instances from a NewAvsPinPresenter and a PasswordConfirmationPresenter,
 * resolving both providers each time get() runs. Its inputs match CreateAvsPinStep_Factory one for
 * one. A change to this step's constructor has to be mirrored here in the same parameter order.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin;

import dagger.internal.Factory;

import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.inject.Provider;

public final class ForgotAvsPinStep_Factory implements Factory<ForgotAvsPinStep> {
  private final Provider<NewAvsPinPresenter> newAvsPinPresenterProvider;

  private final Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider;

  public ForgotAvsPinStep_Factory(
      Provider<NewAvsPinPresenter> newAvsPinPresenterProvider,
      Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    this.newAvsPinPresenterProvider = newAvsPinPresenterProvider;
    this.passwordConfirmationPresenterProvider = passwordConfirmationPresenterProvider;
  }

  @Override
  public ForgotAvsPinStep get() {  
    // Neither presenter is held by this factory, so repeated get() calls yield separate steps
    // built from fresh provider lookups.
    return new ForgotAvsPinStep(newAvsPinPresenterProvider.get(), passwordConfirmationPresenterProvider.get());  }

  public static Factory<ForgotAvsPinStep> create(
      Provider<NewAvsPinPresenter> newAvsPinPresenterProvider,
      Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    return new ForgotAvsPinStep_Factory(newAvsPinPresenterProvider, passwordConfirmationPresenterProvider);
  }
}
