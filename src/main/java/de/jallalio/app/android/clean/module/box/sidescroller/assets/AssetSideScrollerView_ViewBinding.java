/*
 * Binds the RecyclerView with id recycler_view from the view's layout to mRecyclerView, and clears
 * that field again in unbind(). The one-argument constructor searches the target view itself.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class AssetSideScrollerView_ViewBinding implements Unbinder {
  private AssetSideScrollerView target;

  public AssetSideScrollerView_ViewBinding(AssetSideScrollerView target) {
    this(target, target);
  }

  public AssetSideScrollerView_ViewBinding(AssetSideScrollerView target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks recycler_view or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetSideScrollerView target = this.target;
    // A second unbind() throws because the first one nulled target. The local copy lets the
    // binding drop its reference before it clears the view's field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
