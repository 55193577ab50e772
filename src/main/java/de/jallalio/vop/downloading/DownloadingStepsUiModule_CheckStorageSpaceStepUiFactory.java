package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies the storage-space-check StepUi via DownloadingStepsUiModule. It stores nothing but the
 * module and the three providers.
 */
public final class DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory
  implements d<StepUi<CheckStorageSpaceStepUi.Presenter>>
{
  private final DownloadingStepsUiModule module;
  private final a_2<ImplementationManager> implementationManagerProvider;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory(DownloadingStepsUiModule module,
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
  public StepUi<CheckStorageSpaceStepUi.Presenter> get()
  {
    // Every call pulls new values from all three providers, in the order implementation manager,
    // dependency scope, loading indicator. The resulting StepUi is not remembered here.
    return g.a(module.checkStorageSpaceStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as d so callers need not name this class.
   */
  public static d<StepUi<CheckStorageSpaceStepUi.Presenter>> create(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
