package de.jallalio.common.mvp;

/**
 * Base type for presenters. {@link ViewPresenter ViewPresenter} extends it.
 */
public interface Presenter {

}
