/*
 * Loads an asset by the id in the step data on an IO thread. On the main thread it then stores the
 * asset and its resolved order type back into the step data and reports success. A load failure is
 * logged and reported to the session as an error event. stop cancels a pending load by
 * unsubscribing.
 */
package de.jallalio.vop.steps.loadasset

import de.jallalio.interactors.asset.AssetInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.asset.MutableAsset
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.order.MutableOrderType
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class LoadAssetStep<in T>(
        private val loadAssetStepData: T,
        private val assetInteractor: AssetInteractor,
        private val vopOrderTypeResolver: VopOrderTypeResolver
) : Step where T: AssetId, T: MutableAsset, T: MutableOrderType {

    override fun getName(): String = Names.STEP_LOAD_ASSET.stepName

    /**
     * Assigned only in perform, so stop must not be called before perform or the lateinit access
     * throws.
     */
    private lateinit var subscription: Subscription

    override fun perform(session: Step.Session) {
        // Read once here so the error log names the id that was requested.
        val assetId = loadAssetStepData.assetId
        subscription = assetInteractor.loadAsset(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { asset ->
                            loadAssetStepData.asset = asset
                            loadAssetStepData.orderType = vopOrderTypeResolver.resolve(asset.salesPropertiesContainer)
                            session.onComplete(StepEvent.Success)
                        },
                        { exception ->
                            Timber.e(exception, "Failed to load asset with id $assetId")
                            session.onComplete(StepEvent.Error(exception))
                        }
                )
    }

    override fun stop() {
        subscription.unsubscribe()
    }
}
