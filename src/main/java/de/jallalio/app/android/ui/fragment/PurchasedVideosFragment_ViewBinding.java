/*
 * Binds the fragment's seven annotated view fields to views found by ID in the inflated layout,
 * and clears them again on unbind. The binding keeps its target only until unbind, so one instance
 * can be unbound once.
 */
package de.jallalio.app.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.FastScroller;

public class PurchasedVideosFragment_ViewBinding implements Unbinder {
  private PurchasedVideosFragment target;

  public PurchasedVideosFragment_ViewBinding(PurchasedVideosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, using the field
    // name in its message, so the layout must hold all seven IDs.
    target.purchasedEditorialDismiss = Utils.findRequiredViewAsType(source, R.id.purchased_editorial_dismiss, "field 'purchasedEditorialDismiss'", ImageButton.class);
    target.purchasedEditorialContainer = Utils.findRequiredViewAsType(source, R.id.purchased_editorial_container, "field 'purchasedEditorialContainer'", RelativeLayout.class);
    target.assetList = Utils.findRequiredViewAsType(source, R.id.asset_list, "field 'assetList'", RecyclerView.class);
    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refreshContainer, "field 'refreshContainer'", CustomSwipeToRefresh.class);
    target.fastscroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastscroller'", FastScroller.class);
    target.noPurchasedItemsHeadline = Utils.findRequiredViewAsType(source, R.id.no_purchased_items_headline, "field 'noPurchasedItemsHeadline'", TextView.class);
    target.noPurchasedItemsSubHeadline = Utils.findRequiredViewAsType(source, R.id.no_purchased_items_sub_headline, "field 'noPurchasedItemsSubHeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchasedVideosFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds on to the fragment.
    this.target = null;

    // The fragment's null checks in its network callbacks depend on these fields being cleared
    // here.
    target.purchasedEditorialDismiss = null;
    target.purchasedEditorialContainer = null;
    target.assetList = null;
    target.refreshContainer = null;
    target.fastscroller = null;
    target.noPurchasedItemsHeadline = null;
    target.noPurchasedItemsSubHeadline = null;
  }
}
