/*
 * Base event that carries the presenter which raised it; all events handled by the callback
 * dispatchers extend it.
 */
package de.jallalio.common.mvp.callbacks;

import de.jallalio.common.mvp.Presenter;

public abstract class CallbackEvent<P extends Presenter> {
    private final P presenter;

    protected CallbackEvent(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }
}
