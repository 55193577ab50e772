/*
 * Base for events that carry a model beside the presenter. Unlike ModelViewEvent, it holds no
 * view.
 */
package de.jallalio.common.mvp.callbacks.events.base;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.CallbackEvent;

public abstract class ModelEvent<P extends Presenter, M> extends CallbackEvent<P> {
    private final M model;

    protected ModelEvent(P presenter, M model) {
        super(presenter);
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
