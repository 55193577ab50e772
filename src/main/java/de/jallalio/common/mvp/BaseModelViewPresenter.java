package de.jallalio.common.mvp;

import de.jallalio.common.mvp.callbacks.events.OnModelAndViewReadyEvent;
import de.jallalio.common.utilities.Preconditions;

public abstract class BaseModelViewPresenter<P extends Presenter, V, M> extends BaseViewPresenter<P, V> implements ViewPresenter<V> {

    /**
     * These are separate bits, so both modes can be set at once while attachView and setModel nest
     * inside each other.
     */
    private static final int MODE_ATTACHING_VIEW = 1;
    private static final int MODE_SETTING_MODEL = 1 << 1;

    private M model;
    private int mMode;

    /*
     * Lifecycle
     */

    @Override
    public void attachView(V view) {
        // Flag the current mode as 'attaching a view'.
        mMode |= MODE_ATTACHING_VIEW;
        // onViewAttached or an attach listener may call setModel here. The nested call then skips
        // its check and leaves it to this one, so readiness fires only once.
        super.attachView(view);

        // If the model is not currently being set, we can proceed to check whether we can trigger further event
        //  processing.
        if ((mMode & MODE_SETTING_MODEL) <= 0) {
            checkModelAndViewReadiness();
        }

        // Remove the flag of the current mode as 'attaching a view'.
        mMode &= ~MODE_ATTACHING_VIEW;
    }

    /*
     * Public methods
     */

    /**
     * Sets the model associated with this presenter.
     *
     * @param model The model to set.
     */
    public void setModel(M model) {
        // Flag the current mode as 'setting the model'.
        mMode |= MODE_SETTING_MODEL;
        this.model = model;

        // Inform the subclass and its potential context about the changes.
        onModelChanged(model);

        // If a view is not currently being attached, we can proceed to check whether we can trigger further event
        //  processing.
        if ((mMode & MODE_ATTACHING_VIEW) <= 0) {
            // Each non-null setModel while a view is attached fires onModelAndViewReady and the
            // event again. A null model never fires them.
            checkModelAndViewReadiness();
        }

        // Remove the flag of the current mode as 'setting the model'.
        mMode &= ~MODE_SETTING_MODEL;
    }

    public M getModel() {
        return model;
    }

    /**
     * Unlike getModel, this demands a model, so call it only after one has been set.
     */
    public final M requireModel() {
        return Preconditions.checkNotNull(model);
    }

    public final boolean isModelAndViewReady() {
        return model != null && isViewAttached();
    }

    /*
     * Helpers
     */

    private void checkModelAndViewReadiness() {
        // If the model and the view are not set, return immediately.
        if (!isModelAndViewReady()) {
            return;
        }

        V readyView = requireView();
        M readyModel = requireModel();

        // The subclass hook runs before listeners receive OnModelAndViewReadyEvent.
        onModelAndViewReady(readyModel, readyView);

        // Let listeners know about it. This way they can take actions when model and view are ready.
        if (canDispatchEvent()) {
            dispatchEvent(new OnModelAndViewReadyEvent<>((P) this, readyView, readyModel));
        }
    }

    /*
     * api for subclasses
     */

    protected void onModelChanged(M model) {
        // Intentionally left blank.
    }

    /**
     * Called once both the model and the view are available.
     */
    protected void onModelAndViewReady(M model, V view) {
        // Intentionally left blank.
    }

}
