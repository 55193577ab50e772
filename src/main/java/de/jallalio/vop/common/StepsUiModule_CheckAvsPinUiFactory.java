/*
 * Produces the StepUi for the check-PIN step by resolving an ImplementationManager, a
 * DependencyScope and a VopLoadingIndicatorVisibility from their providers and passing them to the
 * StepsUiModule instance's checkAvsPinUi method. The module instance is held directly rather than
 * through a provider. Each of the other inputs is resolved afresh on every get call.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_CheckAvsPinUiFactory implements Factory<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_CheckAvsPinUiFactory(StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckAvsPinUi.CheckAvsPinPresenter> get() {
    // Arguments are resolved in the order manager, scope, loading indicator. If checkAvsPinUi
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.checkAvsPinUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it null-checks no argument, including the module.
   */
  public static Factory<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> create(StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_CheckAvsPinUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
