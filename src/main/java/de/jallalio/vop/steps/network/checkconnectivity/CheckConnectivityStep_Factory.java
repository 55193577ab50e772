/*
 * Builds a CheckConnectivityStep by reading five dependencies from Providers. The Providers are
 * stored when the factory is created. Nothing is resolved until get runs. Each get call asks every
 * Provider again and passes the results straight into a new step. Whether the wifi UI, OTA UI,
 * connectivity interactor, settings opener and OTA enabler are shared between steps therefore
 * depends only on how those Providers are scoped.
 */
package de.jallalio.vop.steps.network.checkconnectivity;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.vop.steps.common.SettingsOpener;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;

import javax.inject.Provider;

public final class CheckConnectivityStep_Factory implements Factory<CheckConnectivityStep> {
  /**
   * Supplies the presenter-bound UI for the wifi check part of the step; it is read once per get
   * call, like the other four Providers.
   */
  private final Provider<StepUi<WifiCheckStepUi.WifiCheckStepPresenter>> checkWifiUiProvider;

  private final Provider<StepUi<OtaActivationStepUi.OtaActivationPresenter>> otaActivationUiProvider;

  private final Provider<VopConnectivityInteractor> vopConnectivityInteractorProvider;

  private final Provider<SettingsOpener> settingsOpenerProvider;

  private final Provider<OtaEnabler> otaEnablerProvider;

  public CheckConnectivityStep_Factory(
      Provider<StepUi<WifiCheckStepUi.WifiCheckStepPresenter>> checkWifiUiProvider,
      Provider<StepUi<OtaActivationStepUi.OtaActivationPresenter>> otaActivationUiProvider,
      Provider<VopConnectivityInteractor> vopConnectivityInteractorProvider,
      Provider<SettingsOpener> settingsOpenerProvider,
      Provider<OtaEnabler> otaEnablerProvider) {
    this.checkWifiUiProvider = checkWifiUiProvider;
    this.otaActivationUiProvider = otaActivationUiProvider;
    this.vopConnectivityInteractorProvider = vopConnectivityInteractorProvider;
    this.settingsOpenerProvider = settingsOpenerProvider;
    this.otaEnablerProvider = otaEnablerProvider;
  }

  @Override
  public CheckConnectivityStep get() {
    // Java evaluates the arguments left to right, so if one Provider throws, the Providers after
    // it are never asked and no step is built.
    return new CheckConnectivityStep(
        checkWifiUiProvider.get(),
        otaActivationUiProvider.get(),
        vopConnectivityInteractorProvider.get(),
        settingsOpenerProvider.get(),
        otaEnablerProvider.get());
  }

  /**
   * Does the same as the constructor, but the return type is the Factory interface, so callers
   * need not depend on this class.
   */
  public static Factory<CheckConnectivityStep> create(
      Provider<StepUi<WifiCheckStepUi.WifiCheckStepPresenter>> checkWifiUiProvider,
      Provider<StepUi<OtaActivationStepUi.OtaActivationPresenter>> otaActivationUiProvider,
      Provider<VopConnectivityInteractor> vopConnectivityInteractorProvider,
      Provider<SettingsOpener> settingsOpenerProvider,
      Provider<OtaEnabler> otaEnablerProvider) {
    return new CheckConnectivityStep_Factory(
        checkWifiUiProvider,
        otaActivationUiProvider,
        vopConnectivityInteractorProvider,
        settingsOpenerProvider,
        otaEnablerProvider);
  }
}
