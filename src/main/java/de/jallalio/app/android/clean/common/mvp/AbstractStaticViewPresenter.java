/*
 * Presenter bound to one fixed view given at construction. It tracks a started flag, so start and
 * stop must alternate. Calling start twice, or stop without a prior start, throws
 * IllegalStateException.
 */
package de.jallalio.app.android.clean.common.mvp;

public abstract class AbstractStaticViewPresenter<V extends MVPView> implements Presenter {

    private final V view;
    private boolean isStarted = false;

    public AbstractStaticViewPresenter(V v) {
        this.view = v;
    }

    @Override
    public void start() {
        if (isStarted) {
            throw new IllegalStateException("start() has been already called");
        }
        isStarted = true;
    }

    @Override
    public void stop() {
        if (!isStarted) {
            throw new IllegalStateException("stop() has been already called");
        }
        isStarted = false;
    }

    protected final V getView() {
        return view;
    }

}
