/*
 * Contract for presenters that attach to and detach from a view of type V.
 */
package de.jallalio.common.mvp;

public interface ViewPresenter<V> extends Presenter {
    void attachView(V view);
    void detachView();
}
