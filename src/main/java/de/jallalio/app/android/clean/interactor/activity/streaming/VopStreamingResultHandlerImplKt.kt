/*
 * Function types for the handler's collaborators: one starts a cast, the other maps a response to
 * a local playable asset.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.app.android.clean.player.PlayableAsset
import de.jallalio.business.vop.streaming.StreamingVopResponse

typealias StartCasting = (StreamingVopResponse) -> Unit
typealias PlayableAssetMapper = (StreamingVopResponse) -> PlayableAsset
