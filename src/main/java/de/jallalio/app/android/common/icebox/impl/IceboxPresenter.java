/*
 * Wraps one presenter with the four freeze and defrost hooks that IceboxImpl calls on save and
 * restore. It owns the presenter's ReadyStateImpl, created once in the constructor, so
 * getReadyState always returns the same object.
 */
package de.jallalio.app.android.common.icebox.impl;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;

// TODO: Shouldn't be generic so that it can also be composed with other IceboxPresenters?
public abstract class IceboxPresenter<P> {

  protected final P presenter;

  private final ReadyStateImpl readyState;

  protected IceboxPresenter(P presenter) {
    this.presenter = presenter;
    readyState = new ReadyStateImpl(presenter);
  }

  ReadyStateImpl getReadyState() {
    return readyState;
  }

  protected abstract void freezeInstanceState(Bundle bundle);

  protected abstract void freezeModelState(ModelState modelState);

  protected abstract void defrostInstanceState(Bundle bundle);

  protected abstract void defrostModelState(ModelState modelState);

}
