package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin;

import a.a.d;

import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.a.a_2;

/**
 * Builds a ForgotAvsPinStep from the same two presenter types as CreateAvsPinStep_Factory.
 */
public final class ForgotAvsPinStep_Factory implements d<ForgotAvsPinStep> {
  private final a_2<NewAvsPinPresenter> newAvsPinPresenterProvider;

  private final a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider;

  public ForgotAvsPinStep_Factory(
      a_2<NewAvsPinPresenter> newAvsPinPresenterProvider,
      a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    this.newAvsPinPresenterProvider = newAvsPinPresenterProvider;
    this.passwordConfirmationPresenterProvider = passwordConfirmationPresenterProvider;
  }

  @Override
  public ForgotAvsPinStep get() {  
    return new ForgotAvsPinStep(newAvsPinPresenterProvider.get(), passwordConfirmationPresenterProvider.get());  }

  public static d<ForgotAvsPinStep> create(
      a_2<NewAvsPinPresenter> newAvsPinPresenterProvider,
      a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    return new ForgotAvsPinStep_Factory(newAvsPinPresenterProvider, passwordConfirmationPresenterProvider);
  }
}
