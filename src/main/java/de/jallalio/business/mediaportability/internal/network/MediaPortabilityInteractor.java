package de.jallalio.business.mediaportability.internal.network;

import rx.b_2;

/**
 * Confirms the stored address of the given customer id.
 */
public interface MediaPortabilityInteractor {
    b_2 confirmAddress(int customerId);
}
