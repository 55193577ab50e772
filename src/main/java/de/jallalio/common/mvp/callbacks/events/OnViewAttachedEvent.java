/*
 * Event carrying presenter and view; ViewPresenterCallbacks routes it to onViewAttached with that
 * view.
 */
package de.jallalio.common.mvp.callbacks.events;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.base.ViewEvent;

public class OnViewAttachedEvent<P extends Presenter, V> extends ViewEvent<P, V> {
    public OnViewAttachedEvent(P presenter, V view) {
        super(presenter, view);
    }
}
