/*
 * Builds a PasswordConfirmationPresenter for the forgot-PIN confirmation step by passing five
 * provided dependencies to the static forgotPinConfirmPresenter method on StepsPresentersModule.
 * Construction only stores the providers. Resolution happens in get, once per dependency per call,
 * in parameter order. It differs from the create-PIN confirmation factory only in the module
 * method it calls and the UI provider it holds.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.inject.Provider;

public final class StepsPresentersModule_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * This has the same StepUi type as the create-PIN confirmation UI provider, so wiring the other
   * one here would still compile; only the provider passed in identifies the forgot flow's UI.
   */
  private final Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider;

  public StepsPresentersModule_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.forgotPinConfirmUiProvider = forgotPinConfirmUiProvider;
  }

  @Override
  public PasswordConfirmationUi.PasswordConfirmationPresenter get() {
    // No caching: each call resolves all providers and runs the module method anew. A null return
    // makes checkNotNull throw a NullPointerException with this message rather than handing null
    // on.
    return Preconditions.checkNotNull(StepsPresentersModule.forgotPinConfirmPresenter$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderProcessInteractorProvider.get(), videoOrderStepHolderProvider.get(), forgotPinConfirmUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; providers are stored as given, unchecked.
   */
  public static Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> create(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider) {
    return new StepsPresentersModule_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderProcessInteractorProvider, videoOrderStepHolderProvider, forgotPinConfirmUiProvider);
  }
}
