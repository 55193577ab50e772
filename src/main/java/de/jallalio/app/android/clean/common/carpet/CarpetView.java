package de.jallalio.app.android.clean.common.carpet;

import android.support.v7.widget.RecyclerView;

import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * A RecyclerView.Adapter that is also an MVPView, rendering the rows of one component placed in the carpet
 */
public abstract class CarpetView<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH>
    implements MVPView {

  /**
   * Defines how many columns the holder for that element should span
   * @param maxSpan columns
   * @return number of spans
   */
  public int getViewSpan(int position, int maxSpan) {
    // Default of one column per row. SingleViewAdapter returns maxSpan instead to fill the whole
    // row.
    return 1;
  }
}
