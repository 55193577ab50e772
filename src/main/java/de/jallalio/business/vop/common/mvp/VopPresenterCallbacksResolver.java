package de.jallalio.business.vop.common.mvp;

import de.jallalio.common.mvp.BaseViewPresenter;

/**
 * Any BaseViewPresenter can be passed, so each implementation decides which presenter types it
 * supplies callbacks for.
 */
public interface VopPresenterCallbacksResolver
{
    /**
     * Method acts as a resolver for presenter callbacks.
     *
     * @param presenter the presenter that is waiting for callbacks. Presenter to inject callbacks into.
     */
    void resolveVopCallbacks (BaseViewPresenter presenter);
}
