/*
 * Event carrying presenter and view; ViewPresenterCallbacks routes it to onViewDetached with that
 * view.
 */
package de.jallalio.common.mvp.callbacks.events;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.base.ViewEvent;

public class OnViewDetachedEvent<P extends Presenter, V> extends ViewEvent<P, V> {
    public OnViewDetachedEvent(P presenter, V view) {
        super(presenter, view);
    }
}
