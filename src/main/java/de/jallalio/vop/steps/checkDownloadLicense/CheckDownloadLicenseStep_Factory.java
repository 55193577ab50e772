package de.jallalio.vop.steps.checkDownloadLicense;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.common.stepdata.asset.Asset;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

public final class CheckDownloadLicenseStep_Factory implements d<CheckDownloadLicenseStep>
{

  private final a_2<Asset> stepDataProvider;
  private final a_2<VopNavigationManager> navigationManagerProvider;
  /**
   * The ? super wildcard accepts a StepUi for CheckDownloadLicenseStepPresenter or for any of its
   * supertypes. A more general UI can therefore be supplied here.
   */
  private final a_2<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider;

  public CheckDownloadLicenseStep_Factory(a_2<Asset> stepDataProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider)
  {
    this.stepDataProvider = stepDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.checkDownloadLicenseStepUiProvider = checkDownloadLicenseStepUiProvider;
  }

  @Override
  public CheckDownloadLicenseStep get()
  {
    // A new step is built on every call from fresh provider values. They are passed in the order
    // step data, navigation manager, UI, which matches the CheckDownloadLicenseStep constructor.
    return new CheckDownloadLicenseStep(stepDataProvider.get(), navigationManagerProvider.get(), checkDownloadLicenseStepUiProvider.get());
  }

  public static d<CheckDownloadLicenseStep> create(a_2<Asset> stepDataProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider)
  {
    return new CheckDownloadLicenseStep_Factory(stepDataProvider, navigationManagerProvider, checkDownloadLicenseStepUiProvider);
  }

}
