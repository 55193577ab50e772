/*
 * Keeps the item count seen at the last request and the page number passed to onLoadMore. Every
 * scroll compares the adapter's count against them to decide whether to ask for the next page.
 */
package de.jallalio.app.android.ui.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls {@link #onLoadMore(int)} once the list is scrolled to within the threshold of its last
 * item, and again only after more items have arrived.
 */
public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {

  // Items left below the visible ones when the next page is requested.
  private static final int DEFAULT_THRESHOLD = 5;

  private final LinearLayoutManager layoutManager;
  private final int threshold;
  private int previousTotal = 0;
  /**
   * Starts true so the first items to arrive count as the answer for page 1, and the first
   * onLoadMore call gets 2.
   */
  private boolean loading = true;
  private int currentPage = 1;

  public EndlessRecyclerScrollListener(LinearLayoutManager layoutManager) {
    this(layoutManager, DEFAULT_THRESHOLD);
  }

  public EndlessRecyclerScrollListener(LinearLayoutManager layoutManager, int threshold) {
    this.layoutManager = layoutManager;
    this.threshold = threshold;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int visibleItemCount = recyclerView.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    // A shrunken list (e.g. after a refresh) starts counting anew.
    if (totalItemCount < previousTotal) {
      previousTotal = totalItemCount;
      currentPage = 1;
      loading = false;
    }
    if (loading && totalItemCount > previousTotal) {
      loading = false;
      previousTotal = totalItemCount;
    }
    // With the default threshold of 5, 20 items, 8 visible and first visible 7 give 12 <= 12. Page
    // 2 is requested, and no further call comes until the count grows past 20.
    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + threshold)) {
      currentPage++;
      onLoadMore(currentPage);
      loading = true;
    }
  }

  public abstract void onLoadMore(int currentPage);
}
