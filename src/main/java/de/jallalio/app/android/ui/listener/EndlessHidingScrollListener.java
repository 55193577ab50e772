package de.jallalio.app.android.ui.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A {@link EndlessRecyclerScrollListener} which hides or shows controls depending on
 * the scroll direction by triggering the corresponding callbacks.
 */
public abstract class EndlessHidingScrollListener extends EndlessRecyclerScrollListener {

  // The scrolled distance in one direction after which the controls are hidden or shown.
  private static final int HIDE_THRESHOLD = 10;

  private int scrolledDistance = 0;
  private boolean controlsVisible = true;

  public EndlessHidingScrollListener(LinearLayoutManager layoutManager) {
    super(layoutManager);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // The check runs before this event's dy is added. With dy 6, then 6, the sum is 12, and the
    // third callback hides the controls.
    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
      onHide();
      controlsVisible = false;
      scrolledDistance = 0;
    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
      onShow();
      controlsVisible = true;
      scrolledDistance = 0;
    }

    // Only movement that would flip the current state is counted. Scrolling back leaves the sum
    // unchanged and does not lower it.
    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
      scrolledDistance += dy;
    }
  }

  public abstract void onHide();

  public abstract void onShow();
}
