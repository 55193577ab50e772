/*
 * Builds the presenters for the four AVS PIN steps, each under its own @ScopeStep scope so that
 * every step gets its own presenter instance. Entering the PIN and forgetting it share one
 * implementation, which only wraps the step's UI. The two confirmation steps share another
 * implementation, which also takes the shared steps data, BaseData, the order-process interactor
 * and the step holder. The providers live in a companion object marked @Module with @JvmStatic, so
 * Dagger can call them as static methods while the outer module stays abstract.
 */
package de.jallalio.vop.common

import dagger.Module
import dagger.Provides
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi
import de.jallalio.vop.steps.mediaauth.avs.newpin.internal.NewAvsPinPresenterImpl
import de.jallalio.vop.steps.mediaauth.avs.newpin.internal.PasswordConfirmationPresenterImpl

/**
 * A Dagger module providing the presenters for the AVS PIN steps
 */
@Module()
abstract class StepsPresentersModule {
    @ScopeFeatureSteps
    @Module
    companion object {

        @JvmStatic
        @ScopeStep(AVS_PIN)
        @Provides
        internal fun createAvsPinPresenter(avsPinUi: @JvmSuppressWildcards StepUi<AvsPinPresenter>): NewAvsPinPresenter {
            return NewAvsPinPresenterImpl(avsPinUi)
        }

        /**
         * This uses the same implementation as AVS_PIN; only the scope, and therefore the
         * instance, differs.
         */
        @JvmStatic
        @ScopeStep(FORGOT_AVS_PIN)
        @Provides
        internal fun forgotAvsPinPresenter(avsPinUi: @JvmSuppressWildcards StepUi<AvsPinPresenter>): NewAvsPinPresenter {
            return NewAvsPinPresenterImpl(avsPinUi)
        }

        @JvmStatic
        @ScopeStep(CREATE_AVS_PIN)
        @Provides
        internal fun createPinConfirmPresenter(
                stepsData: SharedStepsData,
                baseData: BaseData,
                videoOrderProcessInteractor: VideoOrderProcessInteractor,
                videoOrderStepHolder: VideoOrderStepHolder,
                createPinConfirmUi: @JvmSuppressWildcards StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>
        ): PasswordConfirmationUi.PasswordConfirmationPresenter {
            return PasswordConfirmationPresenterImpl(stepsData, baseData, videoOrderProcessInteractor, videoOrderStepHolder, createPinConfirmUi);
        }

        /**
         * This is identical to the CREATE_AVS_PIN provider except for its scope, so creating and
         * resetting the PIN confirm through the same logic but with separate instances.
         */
        @JvmStatic
        @ScopeStep(FORGOT_AVS_PIN_CONFIRMATION)
        @Provides
        internal fun forgotPinConfirmPresenter(
                stepsData: SharedStepsData,
                baseData: BaseData,
                videoOrderProcessInteractor: VideoOrderProcessInteractor,
                videoOrderStepHolder: VideoOrderStepHolder,
                forgotPinConfirmUi: @JvmSuppressWildcards StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>
        ): PasswordConfirmationUi.PasswordConfirmationPresenter {
            return PasswordConfirmationPresenterImpl(stepsData, baseData, videoOrderProcessInteractor, videoOrderStepHolder, forgotPinConfirmUi);
        }
    }
}
