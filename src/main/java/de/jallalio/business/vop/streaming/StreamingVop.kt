/*
 * Declares a Vop whose response type is StreamingVopResponse.
 */
package de.jallalio.business.vop.streaming

import de.jallalio.business.vop.common.Vop

interface StreamingVop : Vop<StreamingVopResponse>
