/*
 * Builds a PasswordConfirmationPresenter for the create-PIN confirmation step by calling the
 * static createPinConfirmPresenter method on StepsPresentersModule, so it holds no module object.
 * Each time get runs, it resolves the five providers in parameter order and passes the values
 * straight through. Nothing is memoised, so any sharing of instances depends on the providers and
 * the module method.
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

public final class StepsPresentersModule_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider;

  public StepsPresentersModule_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider) {
    // The constructor stores the providers without resolving them, so building the factory creates
    // no dependencies; that waits for get.
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.createPinConfirmUiProvider = createPinConfirmUiProvider;
  }

  @Override
  public PasswordConfirmationUi.PasswordConfirmationPresenter get() {
    // Evaluation runs left to right: stepsData, baseData, interactor, step holder, then UI. If the
    // static method returns null, checkNotNull throws a NullPointerException with the message
    // shown, so callers never receive null.
    return Preconditions.checkNotNull(StepsPresentersModule.createPinConfirmPresenter$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderProcessInteractorProvider.get(), videoOrderStepHolderProvider.get(), createPinConfirmUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> create(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider) {
    return new StepsPresentersModule_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderProcessInteractorProvider, videoOrderStepHolderProvider, createPinConfirmUiProvider);
  }
}
