/*
 * Lets step data produce the final VopResponse for the success callback.
 */
package de.jallalio.vop.common

import de.jallalio.business.vop.common.VopResponse

interface ResponseConvertible<out V : VopResponse> {
    fun convertToResponse(): V
}
