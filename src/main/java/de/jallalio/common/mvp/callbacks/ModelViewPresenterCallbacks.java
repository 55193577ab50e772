/*
 * Extends the view-level dispatcher with model events. onCallbackEvent checks the event's runtime
 * type, unpacks its fields and calls the matching empty hook that subclasses override. Events it
 * does not recognize fall through to ViewPresenterCallbacks, so view events still reach their
 * hooks.
 */
package de.jallalio.common.mvp.callbacks;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnModelAndViewReadyEvent;
import de.jallalio.common.mvp.callbacks.events.OnModelChangedEvent;

public abstract class ModelViewPresenterCallbacks<P extends Presenter, V, M>
        extends ViewPresenterCallbacks<P, V> {
    @Override
    public void onCallbackEvent(CallbackEvent<P> event) {
        if (event instanceof OnModelChangedEvent) {
            OnModelChangedEvent<P, M> modelChangedEvent = (OnModelChangedEvent<P, M>) event;
            onModelChanged(modelChangedEvent.getPresenter(),
                    modelChangedEvent.getModel());
        } else if (event instanceof OnModelAndViewReadyEvent) {
            OnModelAndViewReadyEvent<P, V, M> modelAndViewReadyEvent = (OnModelAndViewReadyEvent<P, V, M>) event;
            onModelAndViewReady(modelAndViewReadyEvent.getPresenter(),
                    modelAndViewReadyEvent.getView(),
                    modelAndViewReadyEvent.getModel());
        } else {
            // Delegating here lets attach, detach and resume events still dispatch, and anything
            // else ends in the parent's IllegalArgumentException.
            super.onCallbackEvent(event);
        }
    }

    protected void onModelChanged(P presenter, M model) {

    }

    protected void onModelAndViewReady(P presenter, V view, M model) {

    }

}
