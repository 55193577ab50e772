/*
 * Binds the RecyclerView with id recycler_view in the view's layout to mRecyclerView, and clears
 * the field in unbind(). The one-argument constructor uses the target view itself as the place to
 * search.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ResumeScrollerView_ViewBinding implements Unbinder {
  private ResumeScrollerView target;

  public ResumeScrollerView_ViewBinding(ResumeScrollerView target) {
    this(target, target);
  }

  public ResumeScrollerView_ViewBinding(ResumeScrollerView target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks recycler_view or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeScrollerView target = this.target;
    // Only one unbind() is allowed: the first nulls target, so a repeat call fails here before it
    // touches the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
