/*
 * Builds a CheckDataSaverStep from three Providers, which are captured when the factory is created
 * and resolved on each get call. Each step gets its data saver UI, connectivity interactor and
 * settings opener from whatever those Providers return at that moment.
 */
package de.jallalio.vop.steps.network.datasaver;

import dagger.internal.Factory;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.vop.steps.common.SettingsOpener;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class CheckDataSaverStep_Factory implements Factory<CheckDataSaverStep> {
  private final Provider<StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>> checkDataSaverStepUiProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<SettingsOpener> settingsOpenerProvider;

  public CheckDataSaverStep_Factory(
      Provider<StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>> checkDataSaverStepUiProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<SettingsOpener> settingsOpenerProvider) {
    this.checkDataSaverStepUiProvider = checkDataSaverStepUiProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.settingsOpenerProvider = settingsOpenerProvider;
  }

  @Override
  public CheckDataSaverStep get() {
    // A new step is built on every call. The three Providers are queried in parameter order, and a
    // failure in one stops the later ones from being read.
    return new CheckDataSaverStep(
        checkDataSaverStepUiProvider.get(),
        connectivityInteractorProvider.get(),
        settingsOpenerProvider.get());
  }

  /**
   * Same result as the constructor, returned as the Factory interface type.
   */
  public static Factory<CheckDataSaverStep> create(
      Provider<StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>> checkDataSaverStepUiProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<SettingsOpener> settingsOpenerProvider) {
    return new CheckDataSaverStep_Factory(
        checkDataSaverStepUiProvider,
        connectivityInteractorProvider,
        settingsOpenerProvider);
  }
}
