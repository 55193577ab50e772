/*
 * Runs the ID card check as a process step: perform shows a dialog whose Presenter reformats the
 * number as it is typed, enables OK only at 26 non-blank characters, and on OK sends the
 * blank-free number with the step data to the interactor. The returned step is stored in the
 * shared holder, and its class name decides the outcome: an invalid-card result keeps the dialog
 * open with an error, and any other result dismisses it and completes the session with a request
 * for that step. The step and its presenter share one subscription set, which the presenter clears
 * on cancel or help. perform must run before stop, which calls the dismisser that perform stored.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckCardIdPayload
import de.jallalio.common.mvp.BaseViewPresenter
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.stepdata.asset.SalesProperties
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.deviceid.DeviceId
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.common.stepdata.session.StbId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Only this exact character is stripped by withoutBlanks; other whitespace is left in place.
 */
private const val BLANKSPACE = " "

internal class CheckIdCardStep<T>(
        private val checkIdCardUi: StepUi<@JvmSuppressWildcards CheckIdCardUi.Presenter>,
        private val stepData: T,
        private val baseData: BaseData,
        private val videoOrderStepHolder: VideoOrderStepHolder,
        private val videoOrderProcessInteractor: VideoOrderProcessInteractor)
    : Step where T : AssetId, T : CustomerId, T : StbId, T : DeviceId, T : SalesProperties, T : VideoResolution {

    override fun getName(): String = DynamicStepNames.STEP_CHECK_ID_CARD_QUESTION.stepName

    /**
     * Handed to each presenter, which adds the check request to it and clears it on cancel and
     * help.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Assigned in perform; calling stop first throws, because a lateinit property is read before
     * it is set.
     */
    private lateinit var dismisser: () -> Unit

    private val passportNumberFormatterFactory = PassportNumberFormatterFactory()

    override fun perform(session: Step.Session) {
        // A new presenter is built on each perform, but it reuses this step's factory and
        // subscription set.
        val presenter = CheckIdCardStep.Presenter<T>(session, passportNumberFormatterFactory, stepData, baseData, videoOrderStepHolder, videoOrderProcessInteractor, subscriptions)
        dismisser = checkIdCardUi.show(presenter)
    }

    override fun stop() {
        dismisser()
    }

    class Presenter<T>(
            private val session: Step.Session,
            private val passportNumberFormatterFactory: PassportNumberFormatterFactory,
            private val stepData: T,
            private val baseData: BaseData,
            private val videoOrderStepHolder: VideoOrderStepHolder,
            private val videoOrderProcessInteractor: VideoOrderProcessInteractor,
            private val subscriptions: CompositeSubscription)
        : BaseViewPresenter<CheckIdCardUi.Presenter, CheckIdCardUi.View>(), CheckIdCardUi.Presenter
            where T : AssetId, T : CustomerId, T : StbId, T : DeviceId, T : SalesProperties, T : VideoResolution {

        companion object {
            /**
             * Counted on the text without blanks, so the display blanks added by formatting are
             * not included.
             */
            private const val ID_CARD_LENGTH = 26
        }

        override fun onPassportNumberChanged(passportNumber: String, cursorPosition: Int, firstCharacterAdded: Boolean, firstCharacterRemoved: Boolean) {
            val view = requireView()
            // Removing the first character or leaving only whitespace resets the field to empty,
            // with the cursor at 0 and OK disabled.
            if (firstCharacterRemoved || passportNumber.isBlank()) {
                view.disableOkButton()
                view.hidePassportNumberError()
                view.setFormattedPassportNumber("")
                view.setCursorPosition(0)
            } else {
                // The first typed character is only upper-cased, not formatted, and the cursor
                // goes after it, e.g. "x" shows "X" with the cursor at 1.
                if (firstCharacterAdded) {
                    view.disableOkButton()
                    view.hidePassportNumberError()
                    view.setFormattedPassportNumber(passportNumber.substring(0, 1).toUpperCase())
                    view.setCursorPosition(1)
                } else {
                    view.hidePassportNumberError()
                    // The factory picks one of two formatters from the first character of the raw
                    // text, so the layout can change when that character changes.
                    val formattedPassportNumber = passportNumberFormatterFactory.create(passportNumber).format()
                    // The length is judged on the blank-free text, so inserted blanks never count
                    // toward the 26.
                    if (matchesValidCharacterCount(formattedPassportNumber.withoutBlanks)) {
                        view.enableOkButton()
                    } else {
                        view.disableOkButton()
                    }
                    view.setFormattedPassportNumber(formattedPassportNumber)
                    // The raw cursor position is adjusted so that it skips a blank the formatter
                    // put just before it.
                    view.setCursorPosition(calculateNewCursorPosition(formattedPassportNumber, cursorPosition))
                }
            }
        }

        override fun onDialogCanceled() {
            // Clearing first drops any pending check, so its result cannot reach a session that
            // has been cancelled.
            subscriptions.clear()
            session.onCancel()
        }

        override fun onOk(passportNumber: String) {
            val passportNumberWithoutBlanks = passportNumber.withoutBlanks

            // This is the same 26-character rule that enables OK, so typed blanks are ignored here
            // too.
            if (matchesValidCharacterCount(passportNumberWithoutBlanks)) {
                requireView().showLoading()

                val payload = CheckCardIdPayload(passportNumberWithoutBlanks, baseData)
                // Results come back on the Android main thread because every branch updates the
                // view.
                subscriptions.add(videoOrderProcessInteractor.checkIdCard(stepData.customerId, stepData.assetId, stepData.videoQuality.qualityString, payload)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { step ->
                                    requireView().hideLoading()

                                    // The step is stored before branching, so an invalid-card
                                    // result is also kept in the holder.
                                    videoOrderStepHolder.value = step

                                    when (step.className) {
                                        // For an invalid card the dialog stays open and the
                                        // session is not completed, so the user can correct the
                                        // number and retry.
                                        DynamicStepNames.STEP_AVS_INVALID_ID_CARD.stepName -> requireView().showPassportNumberError()
                                        DynamicStepNames.STEP_AVS_UNDERAGE_ID_CARD.stepName -> {
                                            // For an under-age result the dialog closes without
                                            // the success toast, and the session then moves on to
                                            // that step.
                                            requireView().dismiss()
                                            session.onComplete(DynamicStepRequestedEvent(step.className))
                                        }
                                        else -> {
                                            // Any class name other than the two above is treated
                                            // as success.
                                            requireView().apply {
                                                dismiss()
                                                showSuccessToast()
                                            }
                                            session.onComplete(DynamicStepRequestedEvent(step.className))
                                        }
                                    }
                                },
                                { error ->
                                    Timber.e(error, "Failed to check ID card!")

                                    // A failed request looks like an invalid number to the user,
                                    // and the dialog stays open for a retry.
                                    requireView().apply {
                                        hideLoading()
                                        showPassportNumberError()
                                    }
                                }))
            } else {
                Timber.w("Passport number is too short or to long to validate!")
                requireView().showPassportNumberError()
            }
        }

        // Exact match only, so both 25 and 27 characters fail.
        private fun matchesValidCharacterCount(passportNumber: String) = passportNumber.length == ID_CARD_LENGTH

        // Moves the cursor behind a blank that the formatter placed right before it.
        private fun calculateNewCursorPosition(formattedPassportNumber: String, currentCursorPosition: Int): Int {
            // A cursor past the end, for example after trimming shortened the text, is clamped to
            // the end.
            if (currentCursorPosition > formattedPassportNumber.length) {
                return formattedPassportNumber.length
            }

            // At most one blank can start at cursor minus one, so blanks ends up as 0 or 1.
            val pattern = Pattern.compile(" ")
            val matcher = pattern.matcher(formattedPassportNumber)

            var blanks = 0
            while (matcher.find()) {
                // E.g. typing "AB1" with the cursor at 3 may format to "AB 1": the blank at index
                // 2 gives 2+1=3, so the cursor moves to 4, after the "1".
                if (matcher.start() + 1 == currentCursorPosition) {
                    blanks += 1
                }
            }

            return currentCursorPosition + blanks
        }

        override fun onHelp() {
            // A pending check is dropped, but the dialog stays open while help is shown.
            subscriptions.clear()
            requireView().showHelp()
        }

        override fun onCancel() {
            subscriptions.clear()
            // Unlike onDialogCanceled, this also dismisses the view itself.
            session.onCancel()
            requireView().dismiss()
        }

        override fun onViewAttached(view: CheckIdCardUi.View) {
            super.onViewAttached(view)
            view.apply {
                // OK starts disabled and is enabled only once the input reaches the required
                // length.
                disableOkButton()
                // Letters, digits and space characters are allowed; any other typed character is
                // rejected by the view.
                defineAllowedInputCharacters { character -> character.isLetter() || Character.isSpaceChar(character) || character.isDigit() }
            }
        }
    }
}

// The passport number with the formatting blanks removed.
internal val String.withoutBlanks: String
    get() = replace(BLANKSPACE, "")
