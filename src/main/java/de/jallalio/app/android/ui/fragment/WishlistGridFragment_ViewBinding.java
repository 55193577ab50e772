/*
 * Binds the loading overlay, the swipe-refresh view and the asset list of an inflated layout to
 * the fields of WishlistGridFragment, and clears them on unbind. The overlay is looked up as a
 * plain View, while the other two are cast to their field types. A missing view makes the
 * constructor fail.
 */
package de.jallalio.app.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;

public class WishlistGridFragment_ViewBinding implements Unbinder {
  private WishlistGridFragment target;

  public WishlistGridFragment_ViewBinding(WishlistGridFragment target, View source) {
    this.target = target;

    target.mLoadingOverlay = Utils.findRequiredView(source, R.id.loading_overlay, "field 'mLoadingOverlay'");
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", CustomSwipeToRefresh.class);
    target.mAssetList = Utils.findRequiredViewAsType(source, R.id.asset_list, "field 'mAssetList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WishlistGridFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingOverlay = null;
    target.mRefresh = null;
    target.mAssetList = null;
  }
}
