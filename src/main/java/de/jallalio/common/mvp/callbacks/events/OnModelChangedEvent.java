/*
 * Event carrying the presenter and a model; ModelViewPresenterCallbacks routes it to
 * onModelChanged.
 */
package de.jallalio.common.mvp.callbacks.events;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.base.ModelEvent;

public class OnModelChangedEvent<P extends Presenter, M>
        extends ModelEvent<P, M> {
    public OnModelChangedEvent(P presenter, M model) {
        super(presenter, model);
    }
}
