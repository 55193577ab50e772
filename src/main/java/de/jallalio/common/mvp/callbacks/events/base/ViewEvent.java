/*
 * Base for events holding a view beside the presenter. ModelViewEvent and the attach and detach
 * events build on it.
 */
package de.jallalio.common.mvp.callbacks.events.base;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.CallbackEvent;

public abstract class ViewEvent<P extends Presenter, V> extends CallbackEvent<P> {
    private final V view;

    protected ViewEvent(P presenter, V view) {
        super(presenter);
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
