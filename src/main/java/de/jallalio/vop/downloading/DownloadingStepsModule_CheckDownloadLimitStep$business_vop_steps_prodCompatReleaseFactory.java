/*
 * Builds the Step that checks the download limit via the static
 * DownloadingStepsModule.checkDownloadLimitStep$business_vop_steps_prodCompatRelease. It needs no
 * module instance. On every get() it gathers the CheckDownloadLimitStepUi, the navigation manager
 * and the VopDownloadInteractor from their providers, in that order, and passes them on. Here the
 * step UI provider comes first, not last as in the license-check factory, so the argument order
 * must follow this module method's own signature.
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

public final class DownloadingStepsModule_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  public DownloadingStepsModule_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {  
    this.checkDownloadLimitStepUiProvider = checkDownloadLimitStepUiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  @Override
  public Step get() {    
    // Each call makes the module build a Step from fresh provider values. If the module returns
    // null, checkNotNull throws a NullPointerException with the message below rather than handing
    // null to the step processor.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.checkDownloadLimitStep$business_vop_steps_prodCompatRelease(checkDownloadLimitStepUiProvider.get(), navigationManagerProvider.get(), downloadInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order matches the constructor and the module method, which keeps create usable
   * wherever the constructor is.
   */
  public static Factory<Step> create(
      Provider<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> checkDownloadLimitStepUiProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider) {  
    return new DownloadingStepsModule_CheckDownloadLimitStep$business_vop_steps_prodCompatReleaseFactory(checkDownloadLimitStepUiProvider, navigationManagerProvider, downloadInteractorProvider);
  }
}
