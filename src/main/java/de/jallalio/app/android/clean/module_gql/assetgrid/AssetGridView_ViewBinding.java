/*
 * Finds AssetGridView's recycler view and progress-bar container inside a source view and assigns
 * them to the target's fields; unbind later sets both back to null.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class AssetGridView_ViewBinding implements Unbinder {
  private AssetGridView target;

  public AssetGridView_ViewBinding(AssetGridView target) {
    this(target, target);
  }

  /**
   * ButterKnife's findRequiredView and findRequiredViewAsType throw if the id is absent from
   * source, so a layout lacking either view fails here rather than later.
   */
  public AssetGridView_ViewBinding(AssetGridView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.asset_grid_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBarContainerView = Utils.findRequiredView(source, R.id.asset_grid_progress_bar_container, "field 'progressBarContainerView'");
  }

  /**
   * Setting target to null first makes a second unbind throw instead of running twice.
   */
  @Override
  public void unbind() {
    AssetGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarContainerView = null;
  }
}
