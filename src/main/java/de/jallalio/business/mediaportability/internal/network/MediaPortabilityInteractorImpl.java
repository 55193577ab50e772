package de.jallalio.business.mediaportability.internal.network;

import de.jallalio.network.http.Transformers;

import rx.b_2;
import rx.g.a_2;

public class MediaPortabilityInteractorImpl implements MediaPortabilityInteractor {
    private MediaPortabilityService mediaPortabilityService;

    public MediaPortabilityInteractorImpl(MediaPortabilityService mediaPortabilityService) {
        this.mediaPortabilityService = mediaPortabilityService;
    }

    /**
     * Issues the confirm PUT and passes it through the shared HTTP error transformer before
     * handing it to the presenter.
     */
    @Override
    public b_2 confirmAddress(final int customerId) {
        return mediaPortabilityService.confirmAddress(customerId)
                .b(a_2.d())
                .a(Transformers.applyHttpErrorOperatorSingle())
                .b();
    }
}
