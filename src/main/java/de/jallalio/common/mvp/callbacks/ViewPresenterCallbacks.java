/*
 * Dispatches presenter events by runtime type to overridable no-op hooks for view attach, view
 * detach and resume. Subclasses add event types by overriding onCallbackEvent and calling this
 * version last, because it rejects anything it does not recognize.
 */
package de.jallalio.common.mvp.callbacks;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.common.mvp.callbacks.events.OnViewAttachedEvent;
import de.jallalio.common.mvp.callbacks.events.OnViewDetachedEvent;

public abstract class ViewPresenterCallbacks<P extends Presenter, V>
        implements PresenterCallbacks<P> {

    @Override
    public void onCallbackEvent(CallbackEvent<P> event) {
        if (event instanceof OnViewAttachedEvent) {
            // The cast is unchecked, so V is not verified here; a view of another type fails only
            // later, where it is used as V.
            OnViewAttachedEvent<P, V> viewAttachedEvent = (OnViewAttachedEvent<P, V>)event;
            onViewAttached(event.getPresenter(), viewAttachedEvent.getView());
        } else if (event instanceof OnViewDetachedEvent) {
            OnViewDetachedEvent<P, V> viewDetachedEvent = (OnViewDetachedEvent<P, V>)event;
            onViewDetached(event.getPresenter(), viewDetachedEvent.getView());
        } else if (event instanceof OnResumeEvent) {
            onResume(event.getPresenter());
        } else {
            // Unknown events end here rather than being ignored. A null event also lands here,
            // because instanceof is false for null.
            throw new IllegalArgumentException(
                    String.format("Cannot handle event: %s. If this is a custom event, make sure to handle it in onEvent(Event) method.", event));
        }
    }

    protected void onViewAttached(P presenter, V view) {

    }

    protected void onViewDetached(P presenter, V view) {

    }

    protected void onResume(P presenter) {

    }
}
