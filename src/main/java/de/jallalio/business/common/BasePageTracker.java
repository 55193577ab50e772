/*
 * Lets a subclass report a page view only after the presenter's model and view are ready and the
 * screen has resumed, in either order. Each of the two callbacks sets its own flag and then checks
 * both, so tracking fires on whichever arrives second; subclasses just supply trackPage.
 */
package de.jallalio.business.common;

import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingManager;

/**
 * A base class for common page tracking.
 *
 * @param <V> the type of the view.
 * @param <M> the type of the model.
 */
public abstract class BasePageTracker<V, M> extends ModelViewPresenterCallbacks<BaseModelViewPresenter, V, M> {

    protected final TrackingManager trackingManager;

    /**
     * Neither flag is ever cleared, so once both are set each later onModelAndViewReady or
     * onResume call tracks the page again.
     */
    private boolean isModelAndViewReady;
    private boolean isViewVisible;

    protected BasePageTracker(final TrackingManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    @Override
    protected void onModelAndViewReady(final BaseModelViewPresenter presenter, final V view, final M model) {
        isModelAndViewReady = true;
        maybeTrackPage(presenter);
    }

    @Override
    protected void onResume(final BaseModelViewPresenter presenter) {
        isViewVisible = true;
        maybeTrackPage(presenter);
    }

    private void maybeTrackPage(final BaseModelViewPresenter presenter) {
        if (isModelAndViewReady && isViewVisible) {
            // The model is read from the presenter, not from the callback arguments, and cast
            // unchecked to M.
            trackPage((M) presenter.requireModel());
        }
    }

    protected abstract void trackPage(final M model);

}
