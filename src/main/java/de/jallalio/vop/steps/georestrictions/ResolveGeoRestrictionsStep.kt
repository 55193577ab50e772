/*
 * Runs one step: it detects the geo restriction type, resolves it on a background thread and
 * reports the result to the session. A NONE type ends the step at once with an error event and
 * never subscribes. While the resolver works, the loading indicator is concealed, and it is
 * revealed again on both success and error. A RESOLVED result asks the session for the media auth
 * start step; any other result cancels. stop() disposes of the subscription made in perform().
 */
package de.jallalio.vop.steps.georestrictions

import de.jallalio.app.android.domain.model.login.GeoRestrictions
import de.jallalio.business.mediaportability.GeoRestrictionResolution
import de.jallalio.business.mediaportability.GeoRestrictionResolver
import de.jallalio.business.mediaportability.GeoRestrictionType
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResolveGeoRestrictionsStep(private val geoRestrictions: GeoRestrictions?,
                                 private val vopLoadingIndicatorVisibility: VopLoadingIndicatorVisibility,
                                 private val geoRestrictionResolver: GeoRestrictionResolver,
                                 private val geoRestrictionTypeDetector: GeoRestrictionTypeDetector) : Step {

    /**
     * Assigned only once perform() reaches the resolver, so stop() needs that to have happened
     * first, or accessing the lateinit throws.
     */
    private lateinit var subscription: Subscription

    override fun getName(): String = DynamicStepNames.STEP_RESOLVE_GEORESTRICTIONS.stepName

    override fun perform(session: Step.Session) {
        val type = geoRestrictionTypeDetector.detect(geoRestrictions)
        // Without any geo restriction there is nothing this step could resolve
        if (type === GeoRestrictionType.NONE) {
            session.onComplete(StepEvent.Error())
            return
        }
        // Hidden before the async work starts; both callbacks below reveal it again, so neither
        // path leaves it concealed.
        vopLoadingIndicatorVisibility.conceal()

        subscription = geoRestrictionResolver.resolve(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resolution ->
                    vopLoadingIndicatorVisibility.reveal()
                    when (resolution) {
                        // Success does not finish with a plain completion; it hands the session a
                        // request to run the media auth start step next.
                        GeoRestrictionResolution.RESOLVED -> session.onComplete(DynamicStepRequestedEvent(Names.STEP_START_MEDIA_AUTH.stepName))
                        else -> session.onCancel()
                    }
                }, { ex ->
                    vopLoadingIndicatorVisibility.reveal()
                    // Resolver failures are passed to the session as an error event that carries
                    // the exception.
                    session.onComplete(StepEvent.Error(ex))
                })
    }

    override fun stop() {
        subscription.unsubscribe()
    }
}
