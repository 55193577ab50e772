package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies the check-download-limit StepUi by delegating to DownloadingStepsUiModule. Beyond the
 * module and three providers it keeps no state.
 */
public final class DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory
  implements d<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>>
{
  private final DownloadingStepsUiModule module;
  private final a_2<ImplementationManager> implementationManagerProvider;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory(DownloadingStepsUiModule module,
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
  public StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter> get()
  {
    // All three providers are read again on every call, in the order implementation manager,
    // dependency scope, loading indicator. Nothing is cached, so each call reaches the module
    // anew.
    return g.a(module.checkDownloadLimitStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but the return type is d rather than the concrete factory.
   */
  public static d<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> create(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
