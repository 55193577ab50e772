/*
 * Confirms an address by calling the Retrofit service, subscribing on Rx's io scheduler and
 * composing Transformers.applyHttpErrorOperatorSingle onto the result.
 */
package de.jallalio.business.mediaportability.internal.network;

import de.jallalio.network.http.Transformers;

import rx.Completable;
import rx.schedulers.Schedulers;

public class MediaPortabilityInteractorImpl implements MediaPortabilityInteractor {
    private MediaPortabilityService mediaPortabilityService;

    public MediaPortabilityInteractorImpl(MediaPortabilityService mediaPortabilityService) {
        this.mediaPortabilityService = mediaPortabilityService;
    }

    @Override
    public Completable confirmAddress(final int customerId) {
        // toCompletable drops the Response value, so callers learn only completion or the error
        // that passes through the composed operator.
        return mediaPortabilityService.confirmAddress(customerId)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.applyHttpErrorOperatorSingle())
                .toCompletable();
    }
}
