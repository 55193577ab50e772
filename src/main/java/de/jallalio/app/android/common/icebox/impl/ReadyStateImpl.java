/*
 * Tracks whether one presenter has finished defrosting. It notifies a single listener, in practice
 * its IceboxImpl, when the presenter becomes ready.
 */
package de.jallalio.app.android.common.icebox.impl;

import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.common.mvp.BaseViewPresenter;
import de.jallalio.common.mvp.callbacks.events.OnModelAndViewReadyEvent;

class ReadyStateImpl implements ReadyState {

  private final Object presenter;

  private boolean isReady;

  private OnPresenterReadyListener onPresenterReadyListener;

  ReadyStateImpl(Object presenter) {
    this.presenter = presenter;
  }

  @Override
  public void ready() {
    // Only the first call sets the flag and notifies; later calls return here.
    if (isReady) {
      return;
    }
    isReady = true;

    if (onPresenterReadyListener != null) {
      onPresenterReadyListener.onPresenterReady();
    }
  }

  @Override
  public void updateReadyStateUsingPresenterCallbacks() {
    BaseViewPresenter presenter = (this.presenter instanceof BaseViewPresenter) ? (BaseViewPresenter) this.presenter : null;
    if (presenter == null) {
      throw new IllegalStateException(
          String.format("Given presenter %s does not implement %s. Either implement the mentioned interface or call ready() method after presenter becomes ready.", this.presenter, BaseViewPresenter.class)
      );
    }

    // Readiness comes from the presenter's own callbacks: only an OnModelAndViewReadyEvent calls
    // ready(), and other events are ignored.
    presenter.registerPresenterCallbacks(event -> {
      if (event instanceof OnModelAndViewReadyEvent) {
        ready();
      }
    });
  }

  boolean isReady() {
    return isReady;
  }

  void setOnPresenterReadyListener(OnPresenterReadyListener onPresenterReadyListener) {
    this.onPresenterReadyListener = onPresenterReadyListener;
    // A listener set after ready() already ran is notified at once, so readiness reached earlier
    // is not lost.
    if (isReady && onPresenterReadyListener != null) {
      onPresenterReadyListener.onPresenterReady();
    }
  }

  interface OnPresenterReadyListener {

    void onPresenterReady();
  }
}
