/*
 * Supplies the check-download-limit Step by passing the limit step UI, the navigation manager and
 * the download interactor to checkDownloadLimitStep$business_vop_steps_prodCompatRelease on
 * DownloadingStepsModule.Companion. Providers are only stored at construction and are resolved
 * lazily, once per get() call.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;

import javax.inject.Provider;

public final class DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  /**
   * The module method that get() calls on every invocation; the constructor does not check it for
   * null.
   */
  private final DownloadingStepsModule.Companion module;

  private final Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  /**
   * The parameter order here must match create and the order get() passes values to the module: UI
   * first, then navigation manager, then interactor.
   */
  public DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {
    this.module = module;
    this.checkDownloadLimitStepUiProvider = checkDownloadLimitStepUiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  @Override
  public Step get() {
    // Java evaluates the arguments left to right, so the UI provider is asked before the
    // navigation manager and the interactor. A null Step from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.checkDownloadLimitStep$business_vop_steps_prodCompatRelease(
            checkDownloadLimitStepUiProvider.get(),
            navigationManagerProvider.get(),
            downloadInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory with the same argument order as the constructor and exposes it only as
   * Factory<Step>.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {
    return new DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        checkDownloadLimitStepUiProvider,
        navigationManagerProvider,
        downloadInteractorProvider);
  }
}
