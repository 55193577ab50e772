package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies the check-download-state StepUi through DownloadingStepsUiModule. It holds only the
 * module and the three providers.
 */
public final class DownloadingStepsUiModule_CheckDownloadStateStepUiFactory
  implements d<StepUi<CheckDownloadStateStepUi.Presenter>>
{
  private final DownloadingStepsUiModule module;
  private final a_2<ImplementationManager> implementationManagerProvider;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadStateStepUiFactory(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckDownloadStateStepUi.Presenter> get()
  {
    // Fresh provider values are fetched on every call and passed in the order implementation
    // manager, dependency scope, loading indicator. No StepUi is kept between calls.
    return g.a(module.checkDownloadStateStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, exposed only as d.
   */
  public static d<StepUi<CheckDownloadStateStepUi.Presenter>> create(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckDownloadStateStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
