/*
 * Declares loading a review component for a customer ID and a component ID.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import rx.Observable;

public interface ReviewInteractor {
    Observable<C1c_ReviewComponent> load(int customerId, int componentId);
}
