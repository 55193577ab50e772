/*
 * Base for events holding presenter, view and model. Because it extends ViewEvent, the view
 * accessor comes from there.
 */
package de.jallalio.common.mvp.callbacks.events.base;

import de.jallalio.common.mvp.Presenter;

public abstract class ModelViewEvent<P extends Presenter, V, M>
        extends ViewEvent<P, V> {
    private final M model;

    protected ModelViewEvent(P presenter, V view, M model) {
        super(presenter, view);
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
