/*
 * Adapts EndlessRecyclerScrollListener to a single callback. When the base class asks for more
 * data, ThresholdListener.onThresholdReached is called and the page number is dropped. The layout
 * manager and threshold pass straight to the base class.
 */
package de.jallalio.app.android.clean.page.common;

import android.support.v7.widget.LinearLayoutManager;

import de.jallalio.app.android.ui.listener.EndlessRecyclerScrollListener;
import de.jallalio.common.utilities.Preconditions;

public class PagingScollListener extends EndlessRecyclerScrollListener {

  private final ThresholdListener mListener;

  public PagingScollListener(LinearLayoutManager layoutManager, ThresholdListener listener, int threshold) {
    super(layoutManager, threshold);
    // A null listener fails here, at construction, rather than on the first load request.
    Preconditions.checkNotNull(listener, "ThresholdListener can't be null");
    mListener = listener;
  }

  @Override
  public void onLoadMore(int page) {
    mListener.onThresholdReached();
  }

  public interface ThresholdListener {
    void onThresholdReached();
  }
}
