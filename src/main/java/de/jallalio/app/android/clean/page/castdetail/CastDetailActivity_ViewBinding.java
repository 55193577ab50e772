/*
 * Binds the RecyclerView field of CastDetailActivity to the view with id cast_page_recycler_view,
 * and clears it again on unbind.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class CastDetailActivity_ViewBinding implements Unbinder {
  private CastDetailActivity target;

  public CastDetailActivity_ViewBinding(CastDetailActivity target) {
    // With only an activity given, the search root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CastDetailActivity_ViewBinding(CastDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cast_page_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CastDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
