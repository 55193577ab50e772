package de.jallalio.vop.steps.downloadlimit;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

/**
 * Builds a CheckDownloadLimitStep. Each provider is read only when get() runs, never at
 * construction.
 */
public final class CheckDownloadLimitStep_Factory implements d<CheckDownloadLimitStep> {
  private final a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider;

  private final a_2<VopNavigationManager> navigationManagerProvider;

  private final a_2<VopDownloadInteractor> downloadInteractorProvider;

  public CheckDownloadLimitStep_Factory(
      a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider) {  
    this.checkDownloadLimitStepUiProvider = checkDownloadLimitStepUiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  @Override
  public CheckDownloadLimitStep get() {  
    return new CheckDownloadLimitStep(checkDownloadLimitStepUiProvider.get(), navigationManagerProvider.get(), downloadInteractorProvider.get());  }

  public static d<CheckDownloadLimitStep> create(
      a_2<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider) {  
    return new CheckDownloadLimitStep_Factory(checkDownloadLimitStepUiProvider, navigationManagerProvider, downloadInteractorProvider);
  }
}
