/*
 * Holds at most one attached view and a list of listeners that is created on the first register or
 * unregister call. attachView and detachView update the view, run the subclass hook and then send
 * an event to each listener, and that send happens only once the list exists.
 */
package de.jallalio.common.mvp;

import de.jallalio.common.mvp.callbacks.CallbackEvent;
import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.common.mvp.callbacks.events.OnViewAttachedEvent;
import de.jallalio.common.mvp.callbacks.events.OnViewDetachedEvent;
import de.jallalio.common.utilities.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPresenter<P extends Presenter, V> implements ViewPresenter<V> {

    private V view;
    /**
     * Stays null until a register or unregister call; once created, it is kept even when it has
     * been emptied.
     */
    private List<PresenterCallbacks<P>> callbacks;

    @Override
    public void attachView(V view) {
        Preconditions.checkNull(this.view);
        this.view = view;
        onViewAttached(view);

        if (canDispatchEvent()) {
            dispatchEvent(new OnViewAttachedEvent<>((P) this, view));
        }
    }

    @Override
    public void detachView() {
        V view = Preconditions.checkNotNull(this.view);
        // Cleared before onViewDetached runs, so the hook sees isViewAttached as false while still
        // receiving the old view as its argument.
        this.view = null;
        onViewDetached(view);

        if (canDispatchEvent()) {
            dispatchEvent(new OnViewDetachedEvent<>((P) this, view));
        }
    }

    protected final boolean isViewAttached() {
        return view != null;
    }

    protected final V requireView() {
        return Preconditions.checkNotNull(view);
    }

    protected void dispatchEvent(CallbackEvent<P> event) {
        if (callbacks == null) return;

        for (PresenterCallbacks<P> callbacks : callbacks) {
            callbacks.onCallbackEvent(event);
        }
    }

    final boolean canDispatchEvent() {
        return callbacks != null;
    }

    private List<PresenterCallbacks<P>> callbacks() {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        return callbacks;
    }

    /**
     * ArrayList allows duplicates, so registering the same listener twice makes it receive each
     * event twice, and one unregister removes only one copy; the list form's removeAll removes
     * every copy.
     */
    public void registerPresenterCallbacks(PresenterCallbacks<P> callbacks) {
        callbacks().add(callbacks);
    }

    public void unregisterPresenterCallbacks(PresenterCallbacks<P> callbacks) {
        callbacks().remove(callbacks);
    }

    public void registerPresenterCallbacks(List<PresenterCallbacks<P>> callbacks) {
        callbacks().addAll(callbacks);
    }

    public void unregisterPresenterCallbacks(List<PresenterCallbacks<P>> callbacks) {
        callbacks().removeAll(callbacks);
    }

    /**
     * Called after a view has been attached.
     */
    protected void onViewAttached(V view) {
        // Intentionally left blank.
    }

    protected void onViewDetached(V view) {
        // Intentionally left blank.
    }
}
