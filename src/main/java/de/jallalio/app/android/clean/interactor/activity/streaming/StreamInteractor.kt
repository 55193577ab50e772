/*
 * Declares two stream entry points, one by asset id and title, one by Asset, each with a
 * kids-content flag.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.app.android.domain.model.Asset
import de.jallalio.core.app.ActivityScope

@ActivityScope
interface StreamInteractor {

    fun startStream(assetId: Int, title: String, isKidsContent: Boolean)
    fun startStream(asset: Asset, isKidsContent: Boolean)
}
