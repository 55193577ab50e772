/*
 * Declares the one call that confirms a customer's address as a Completable.
 */
package de.jallalio.business.mediaportability.internal.network;

import rx.Completable;

public interface MediaPortabilityInteractor {
    Completable confirmAddress(int customerId);
}
