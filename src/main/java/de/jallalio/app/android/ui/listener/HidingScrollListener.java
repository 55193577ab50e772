/*
 * Calls the subclass's onHide after more than 10 px of downward scrolling while controls are
 * shown, and onShow after more than 10 px upward while they are hidden. The sum starts again at 0
 * on each switch.
 */
package de.jallalio.app.android.ui.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Hides or shows controls depending on the scroll direction by triggering the corresponding
 * callbacks.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

  // The scrolled distance in one direction after which the controls are hidden or shown.
  private static final int HIDE_THRESHOLD = 10;

  private int scrolledDistance = 0;
  private boolean controlsVisible = true;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // The sum is tested before this event's dy is added. With 4 px steps it reaches 12 on the
    // third event, and onHide fires on the fourth.
    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
      onHide();
      controlsVisible = false;
      scrolledDistance = 0;
    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
      onShow();
      controlsVisible = true;
      scrolledDistance = 0;
    }

    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
      scrolledDistance += dy;
    }
  }

  public abstract void onHide();

  public abstract void onShow();
}
