/*
 * Builds CreateAvsPinStep instances from a NewAvsPinPresenter and a PasswordConfirmationPresenter,
 * both resolved from their providers on each get() call. ForgotAvsPinStep_Factory takes the same
 * two provider types in the same order. The two steps thus share one dependency shape and differ
 * only in the step class created.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin;

import dagger.internal.Factory;

import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.inject.Provider;

public final class CreateAvsPinStep_Factory implements Factory<CreateAvsPinStep> {
  private final Provider<NewAvsPinPresenter> newAvsPinPresenterProvider;

  private final Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider;

  public CreateAvsPinStep_Factory(
      Provider<NewAvsPinPresenter> newAvsPinPresenterProvider,
      Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    this.newAvsPinPresenterProvider = newAvsPinPresenterProvider;
    this.passwordConfirmationPresenterProvider = passwordConfirmationPresenterProvider;
  }

  @Override
  public CreateAvsPinStep get() {  
    // Each call builds a new step from whatever presenter instances the providers return at that
    // time.
    return new CreateAvsPinStep(newAvsPinPresenterProvider.get(), passwordConfirmationPresenterProvider.get());  }

  public static Factory<CreateAvsPinStep> create(
      Provider<NewAvsPinPresenter> newAvsPinPresenterProvider,
      Provider<PasswordConfirmationUi.PasswordConfirmationPresenter> passwordConfirmationPresenterProvider) {  
    return new CreateAvsPinStep_Factory(newAvsPinPresenterProvider, passwordConfirmationPresenterProvider);
  }
}
