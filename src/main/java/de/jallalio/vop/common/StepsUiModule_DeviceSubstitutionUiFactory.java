/*
 * Supplies a DeviceManagerSubstitutionStepUiHolder for the device substitution presenter by
 * passing three provider values to StepsUiModule.deviceSubstitutionUi. It is the only factory in
 * this package whose result is that holder type rather than a StepUi. The constructor only stores
 * its inputs. Every get() reads the providers again and calls the module method again, and a null
 * result is rejected.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * The bound type is the holder parameterised with
 * DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter, so code asking for a plain StepUi of
 * that presenter is not served by this factory.
 */
public final class StepsUiModule_DeviceSubstitutionUiFactory implements Factory<DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_DeviceSubstitutionUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter> get() {
    // The providers are read in the order implementation manager, dependency scope, loading
    // indicator. A throw from one skips the rest, and a null holder raises a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.deviceSubstitutionUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, returned as Factory.
   */
  public static Factory<DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_DeviceSubstitutionUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
