/*
 * Supplies the check-download-license Step to a Dagger graph by feeding three injected providers
 * into checkDownloadLicenseStep$business_vop_steps_prodCompatRelease on
 * DownloadingStepsModule.Companion. The constructor and create only store references. Nothing is
 * resolved until get() runs, so making this factory never touches the steps data, the navigation
 * manager or the UI.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class DownloadingStepsModule_Companion_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  /**
   * The constructor does not null-check this companion instance, so a null module shows up only
   * when get() is called, as a NullPointerException.
   */
  private final DownloadingStepsModule.Companion module;

  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider;

  public DownloadingStepsModule_Companion_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.checkDownloadLicenseStepUiProvider = checkDownloadLicenseStepUiProvider;
  }

  @Override
  public Step get() {
    // Each call resolves the providers left to right (steps data, navigation manager, license step
    // UI) and asks the module again for a Step. If the module returns null, the caller gets a
    // NullPointerException with the message below instead of the null.
    return Preconditions.checkNotNull(
        module.checkDownloadLicenseStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            navigationManagerProvider.get(),
            checkDownloadLicenseStepUiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the Factory<Step> interface type.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider) {
    return new DownloadingStepsModule_Companion_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory(
        module, stepsDataProvider, navigationManagerProvider, checkDownloadLicenseStepUiProvider);
  }
}
