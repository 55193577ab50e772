/*
 * Event carrying presenter, view and model together; ModelViewPresenterCallbacks routes it to
 * onModelAndViewReady with all three.
 */
package de.jallalio.common.mvp.callbacks.events;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.base.ModelViewEvent;

public class OnModelAndViewReadyEvent<P extends Presenter, V, M>
        extends ModelViewEvent<P, V, M> {
    public OnModelAndViewReadyEvent(P presenter, V view, M model) {
        super(presenter, view, model);
    }
}
