package de.jallalio.common.mvp.callbacks;

import de.jallalio.common.mvp.Presenter;

/**
 * Interface to be implemented by callbacks for {@link de.jallalio.common.mvp.Presenter presenter} instances.
 */
public interface PresenterCallbacks<P extends Presenter> {

    /**
     * Receives all presenter events.
     * It's the base method to handle all events passed from a presenter. When overriding it,
     * call its super implementation to receive inherited {@link CallbackEvent events}.
     * If callback doesn't handle event, it shall implement that method and call its super instance.
     * @param event an object representing a certain event which occurred on the view e.g. attaching to Activity.
     */
    void onCallbackEvent(CallbackEvent<P> event);
}
