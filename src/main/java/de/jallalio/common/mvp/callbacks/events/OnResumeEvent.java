/*
 * Event holding only a presenter; ViewPresenterCallbacks routes it to its onResume hook.
 */
package de.jallalio.common.mvp.callbacks.events;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.CallbackEvent;

public class OnResumeEvent<P extends Presenter> extends CallbackEvent<P> {
    public OnResumeEvent(P presenter) {
        super(presenter);
    }
}
