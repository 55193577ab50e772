package de.jallalio.vop.steps.network.datasaver

import de.jallalio.interactors.connectivity.ConnectivityInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.SettingsOpener
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi.CheckDataSaverStepPresenter

/**
 * Step that checks if the data saver is turned on or off. If it is turned on, the user can open the data saver
 * settings, proceed or cancel the step.
 */
class CheckDataSaverStep(private val checkDataSaverStepUi: StepUi<@JvmSuppressWildcards CheckDataSaverStepPresenter>,
                         private val connectivityInteractor: ConnectivityInteractor,
                         private val settingsOpener: SettingsOpener) : Step {

  override fun getName(): String = Names.STEP_CHECK_DATA_SAVER.stepName

  /**
   * Assigned only when the dialog is shown, so it holds the dismiss callback for that dialog
   * alone.
   */
  private lateinit var dismisser: () -> Unit

  override fun perform(session: Step.Session) {
    // Every state other than ENABLED lets the step succeed at once without showing any UI.
    if (connectivityInteractor.getDataSaverState() == ConnectivityInteractor.DataSaverState.ENABLED) {
      dismisser = checkDataSaverStepUi.show(PresenterImpl(session, settingsOpener))
    } else {
      session.onComplete(StepEvent.Success)
    }
  }

  override fun stop() {
    dismisser.invoke()
  }

  class PresenterImpl(private val session: Step.Session,
                      private val settingsOpener: SettingsOpener) : CheckDataSaverStepPresenter {

    /**
     * Proceeding with data saver still on completes the step as a success.
     */
    override fun onProceed() {
      session.onComplete(StepEvent.Success)
    }

    override fun onDialogCanceled() {
      session.onCancel()
    }

    override fun onForwardToDataSaverSettings() {
      settingsOpener.openDataSaverSettings()
      // The step is left canceled once the settings are opened.
      session.onCancel()
    }
  }
}
