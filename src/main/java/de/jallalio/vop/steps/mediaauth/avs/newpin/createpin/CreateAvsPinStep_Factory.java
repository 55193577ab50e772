package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin;

import a.a.d;

import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.a.a_2;

/**
 * Builds a CreateAvsPinStep from a new-PIN presenter and a password-confirmation presenter. These
 * are the same two dependencies that ForgotAvsPinStep_Factory takes.
 */
public final class CreateAvsPinStep_Factory implements d<CreateAvsPinStep> {
  private final a_2<NewAvsPinPresenter> newAvsPinPresenterProvider;

  private final a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider;

  public CreateAvsPinStep_Factory(
      a_2<NewAvsPinPresenter> newAvsPinPresenterProvider,
      a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    this.newAvsPinPresenterProvider = newAvsPinPresenterProvider;
    this.passwordConfirmationPresenterProvider = passwordConfirmationPresenterProvider;
  }

  @Override
  public CreateAvsPinStep get() {  
    return new CreateAvsPinStep(newAvsPinPresenterProvider.get(), passwordConfirmationPresenterProvider.get());  }

  public static d<CreateAvsPinStep> create(
      a_2<NewAvsPinPresenter> newAvsPinPresenterProvider,
      a_2<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    return new CreateAvsPinStep_Factory(newAvsPinPresenterProvider, passwordConfirmationPresenterProvider);
  }
}
