/*
 * Static factory methods for the common steps. Each static method forwards its arguments unchanged
 * to the Companion method of the same name. Each Companion method constructs a new step, so every
 * call returns a fresh object and nothing is cached. All steps built here receive the
 * SharedStepsData passed in, so handing one instance to every call of a process lets its steps
 * share state.
 */
package de.jallalio.vop.common;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.loadasset.LoadAssetStep;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;
import de.jallalio.vop.steps.loadplaylist.LoadPlayListStep;
import de.jallalio.vop.steps.mediaauth.MediaAuthStep;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinStep;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;

/**
 * The steps built from the shared steps data that streaming and downloading have in common. The
 * method names are those the generated components call.
 */
public abstract class StepsModule {

    /**
     * Created once here; the private constructor keeps code outside the class from making another
     * Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * Needs the shared data, an AssetInteractor and a VopOrderTypeResolver, but no BaseData or
     * step holder.
     */
    public static Step loadAssetStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData,
            AssetInteractor assetInteractor, VopOrderTypeResolver vopOrderTypeResolver) {
        return Companion.loadAssetStep$business_vop_steps_prodCompatRelease(stepsData, assetInteractor, vopOrderTypeResolver);
    }

    /**
     * mediaAuthStep and checkAvsPin share the leading four arguments; checkAvsPin adds the
     * callbacks resolver and its StepUi.
     */
    public static Step mediaAuthStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData, BaseData baseData,
            VideoOrderStepHolder videoOrderStepHolder, VideoOrderProcessInteractor videoOrderProcessInteractor) {
        return Companion.mediaAuthStep$business_vop_steps_prodCompatRelease(stepsData, baseData, videoOrderStepHolder,
                videoOrderProcessInteractor);
    }

    /**
     * The StepUi is typed to CheckAvsPinUi.CheckAvsPinPresenter, so only a UI for that presenter
     * is accepted.
     */
    public static Step checkAvsPin$business_vop_steps_prodCompatRelease(SharedStepsData stepsData, BaseData baseData,
            VideoOrderStepHolder videoOrderStepHolder, VideoOrderProcessInteractor videoOrderProcessInteractor,
            VopPresenterCallbacksResolver vopPresenterCallbacksResolver,
            StepUi<CheckAvsPinUi.CheckAvsPinPresenter> checkAvsPinUi) {
        return Companion.checkAvsPin$business_vop_steps_prodCompatRelease(stepsData, baseData, videoOrderStepHolder,
                videoOrderProcessInteractor, vopPresenterCallbacksResolver, checkAvsPinUi);
    }

    /**
     * The smallest set of arguments: the shared data and the asset interactor only.
     */
    public static Step loadPlayListStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData,
            AssetInteractor assetInteractor) {
        return Companion.loadPlayListStep$business_vop_steps_prodCompatRelease(stepsData, assetInteractor);
    }

    /**
     * Holds the constructor calls; the static methods above only delegate to it.
     */
    public static final class Companion {

        private Companion() {
        }

        public Step loadAssetStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData,
                AssetInteractor assetInteractor, VopOrderTypeResolver vopOrderTypeResolver) {
            // A new LoadAssetStep on each call; the diamond infers its type argument.
            return new LoadAssetStep<>(stepsData, assetInteractor, vopOrderTypeResolver);
        }

        public Step mediaAuthStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData, BaseData baseData,
                VideoOrderStepHolder videoOrderStepHolder, VideoOrderProcessInteractor videoOrderProcessInteractor) {
            // A new MediaAuthStep on each call, built from the shared data, base data, step holder
            // and interactor.
            return new MediaAuthStep<>(stepsData, baseData, videoOrderStepHolder, videoOrderProcessInteractor);
        }

        public Step checkAvsPin$business_vop_steps_prodCompatRelease(SharedStepsData stepsData, BaseData baseData,
                VideoOrderStepHolder videoOrderStepHolder, VideoOrderProcessInteractor videoOrderProcessInteractor,
                VopPresenterCallbacksResolver vopPresenterCallbacksResolver,
                StepUi<CheckAvsPinUi.CheckAvsPinPresenter> checkAvsPinUi) {
            // CheckAvsPinStep receives all six arguments in the order they arrive.
            return new CheckAvsPinStep<>(stepsData, baseData, videoOrderStepHolder, videoOrderProcessInteractor,
                    vopPresenterCallbacksResolver, checkAvsPinUi);
        }

        public Step loadPlayListStep$business_vop_steps_prodCompatRelease(SharedStepsData stepsData,
                AssetInteractor assetInteractor) {
            // A new LoadPlayListStep from the shared data and the asset interactor.
            return new LoadPlayListStep<>(stepsData, assetInteractor);
        }
    }
}
