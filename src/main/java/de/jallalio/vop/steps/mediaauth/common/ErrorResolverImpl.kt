/*
 * Turns a failed step's cause into the name of the step to run next. An HTTP error body is parsed
 * as ResponseError, and its error code picks a dynamic step. Device-manager errors are handed to a
 * separate resolver. Everything else falls back to the interface's own resolve.
 */
package de.jallalio.vop.steps.mediaauth.common

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import de.jallalio.app.android.domain.model.videoorderprocess.error.ResponseError
import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.network.http.HttpError
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.processor.ErrorResolver
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder

class ErrorResolverImpl(
        private val deviceManagerErrorResolver: ErrorResolver,
        private val geoRestrictionErrorHolder: GeoRestrictionErrorHolder,
        private val objectMapper: ObjectMapper
) : ErrorResolver {

    override fun resolve(state: String, error: StepEvent.Error) : String {
        val cause = error.cause
        return when {
            cause is HttpError -> {
                cause.body?.let {
                    try {
                        // A null body, a body that is not valid ResponseError JSON, or an
                        // unmatched code all end in super.resolve.
                        objectMapper.readValue(it, ResponseError::class.java)
                    } catch (e: JsonProcessingException) {
                        null
                    }?.proceedHttpResponseError {
                        super.resolve(state, error)
                    }
                } ?: super.resolve(state, error)
            }
            cause is DeviceManagerError -> {
                deviceManagerErrorResolver.resolve(state, error)
            }
            else -> super.resolve(state, error)
        }
    }

    private fun ResponseError.proceedHttpResponseError(default: () -> String?) = when (errorCode) {
        REGION_ERROR_CODE -> {
            // The holder is filled as a side effect before the geo-restriction step name is
            // returned.
            geoRestrictionErrorHolder.value = geoRestrictions
            DynamicStepNames.STEP_RESOLVE_GEORESTRICTIONS.stepName
        }
        NO_LICENSE_AVAILABLE -> DynamicStepNames.STEP_GREEN_PATH_ERROR.stepName
        // FORBIDDEN and unknown codes both run the default passed in, which is super.resolve.
        FORBIDDEN -> default()
        else -> default()
    }


    companion object {
        private const val FORBIDDEN = 101001
        private const val REGION_ERROR_CODE = 302001
        private const val NO_LICENSE_AVAILABLE = 302003
    }
}
