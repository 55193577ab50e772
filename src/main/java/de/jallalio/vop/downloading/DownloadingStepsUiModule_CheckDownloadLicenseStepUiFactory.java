package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Builds the StepUi typed by CheckDownloadLicenseStepPresenter. That is the same type the
 * license-check Step factory takes as its third provider.
 */
public final class DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory implements d<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> {
  private final DownloadingStepsUiModule module;

  private final a_2<ImplementationManager> implementationManagerProvider;

  private final a_2<DependencyScope> dependencyScopeProvider;

  private final a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory(
      DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> get() {
    return g.a(
        module.checkDownloadLicenseStepUi(
            implementationManagerProvider.get(),
            dependencyScopeProvider.get(),
            loadingIndicatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order matches the constructor: module first, then the three providers.
   */
  public static d<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> create(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
