/*
 * ViewHolder that returns its item view cast to T. The cast is unchecked, so a wrong T fails only
 * where the caller uses the result.
 */
package de.jallalio.app.android.clean.page.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GenericViewHolder<T> extends RecyclerView.ViewHolder {

  public GenericViewHolder(View itemView) {
    super(itemView);
  }

  @SuppressWarnings("unchecked")
  public T getItemView() {
    return (T) itemView;
  }
}
