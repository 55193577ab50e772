/*
 * Handles a successful response asynchronously and reports the end through the returned
 * Completable.
 */
package de.jallalio.app.android.clean.videoorderprocess

import de.jallalio.business.vop.common.VopResponse
import rx.Completable

interface VopResultHandler<T : VopResponse> {
    fun handle(response: T): Completable
}
