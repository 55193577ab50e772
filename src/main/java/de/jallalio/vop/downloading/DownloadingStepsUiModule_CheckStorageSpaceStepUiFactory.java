/*
 * Supplies the storage-space check step UI to Dagger through
 * DownloadingStepsUiModule.checkStorageSpaceStepUi. Construction only records the module and the
 * three providers. On every get(), each provider is asked for a value in a fixed order:
 * implementation manager, dependency scope, loading indicator. The three values are passed to the
 * module, and a null result is refused. No instance is remembered between calls; sharing one
 * StepUi depends on the module method or on Dagger's scoping.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory
  implements Factory<StepUi<CheckStorageSpaceStepUi.Presenter>>
{
  private final DownloadingStepsUiModule module;
  private final Provider<ImplementationManager> implementationManagerProvider;
  private final Provider<DependencyScope> dependencyScopeProvider;
  /**
   * Provider of the loading-indicator visibility; it is resolved afresh on each get() rather than
   * once at construction.
   */
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckStorageSpaceStepUi.Presenter> get()
  {
    // The module method must not return null, because it is not marked @Nullable; if it does,
    // checkNotNull throws a NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(module.checkStorageSpaceStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory so callers need not name this class.
   */
  public static Factory<StepUi<CheckStorageSpaceStepUi.Presenter>> create(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckStorageSpaceStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
