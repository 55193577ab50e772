/*
 * Builds CheckDownloadLimitStep instances from three providers: a step UI bound to
 * CheckDownloadLimitStepPresenter, a navigation manager and a download interactor. Construction
 * only keeps the providers. On every call, get() resolves all three and passes the values to a new
 * step.
 */
package de.jallalio.vop.steps.downloadlimit;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class CheckDownloadLimitStep_Factory implements Factory<CheckDownloadLimitStep> {
  private final Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  /**
   * The order differs from CheckDownloadStateStep_Factory: here the navigation manager comes
   * before the download interactor, matching this step's constructor.
   */
  public CheckDownloadLimitStep_Factory(
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {  
    this.checkDownloadLimitStepUiProvider = checkDownloadLimitStepUiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  @Override
  public CheckDownloadLimitStep get() {  
    // A new step is returned for each call, and this factory caches no instance.
    return new CheckDownloadLimitStep(checkDownloadLimitStepUiProvider.get(), navigationManagerProvider.get(), downloadInteractorProvider.get());  }

  public static Factory<CheckDownloadLimitStep> create(
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {  
    return new CheckDownloadLimitStep_Factory(checkDownloadLimitStepUiProvider, navigationManagerProvider, downloadInteractorProvider);
  }
}
