package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;

import javax.a.a_2;

/**
 * Builds the download-limit check Step. Unlike the license check it takes no steps data; the
 * download interactor is its third input.
 */
public final class DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final DownloadingStepsModule.Companion module;

  private final a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider;

  private final a_2<VopNavigationManager> navigationManagerProvider;

  private final a_2<VopDownloadInteractor> downloadInteractorProvider;

  public DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider) {
    this.module = module;
    this.checkDownloadLimitStepUiProvider = checkDownloadLimitStepUiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  @Override
  public Step get() {
    return g.a(
        module.checkDownloadLimitStep$business_vop_steps_prodCompatRelease(
            checkDownloadLimitStepUiProvider.get(),
            navigationManagerProvider.get(),
            downloadInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the constructor's parameter order. All provider types differ, so a swapped argument
   * fails to compile.
   */
  public static d<Step> create(
      DownloadingStepsModule.Companion module,
      a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider) {
    return new DownloadingStepsModule_Companion_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        checkDownloadLimitStepUiProvider,
        navigationManagerProvider,
        downloadInteractorProvider);
  }
}
