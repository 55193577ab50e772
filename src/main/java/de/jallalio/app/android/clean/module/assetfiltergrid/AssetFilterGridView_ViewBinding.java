/*
 * Butter Knife binding that looks up the recycler, filter bar and loading-state views of an
 * AssetFilterGridView by resource ID and stores them in its fields. A later unbind clears those
 * fields again.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.filterbar.FilterBarView;

public class AssetFilterGridView_ViewBinding implements Unbinder {
  private AssetFilterGridView target;

  public AssetFilterGridView_ViewBinding(AssetFilterGridView target) {
    // Passes the target itself as the view to search, so all three IDs must lie inside the grid
    // view's own hierarchy.
    this(target, target);
  }

  public AssetFilterGridView_ViewBinding(AssetFilterGridView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterable_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mFilterBarView = Utils.findRequiredViewAsType(source, R.id.filterable_filter_bar, "field 'mFilterBarView'", FilterBarView.class);
    target.mLoadingStateView = Utils.findRequiredView(source, R.id.filterable_loading_state, "field 'mLoadingStateView'");
  }

  @Override
  public void unbind() {
    AssetFilterGridView target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFilterBarView = null;
    target.mLoadingStateView = null;
  }
}
