/*
 * Connects the views of an inflated layout to the view fields of RentedVideosFragment and clears
 * them again. The constructor looks up each required view by id in the given root and casts it to
 * its field's type; it fails if a view is missing or of another type. unbind sets the same fields
 * to null, so the fragment no longer holds the view tree after its view is destroyed.
 */
package de.jallalio.app.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.FastScroller;

public class RentedVideosFragment_ViewBinding implements Unbinder {
  private RentedVideosFragment target;

  public RentedVideosFragment_ViewBinding(RentedVideosFragment target, View source) {
    this.target = target;

    target.rentedList = Utils.findRequiredViewAsType(source, R.id.rented_list, "field 'rentedList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", FastScroller.class);
    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refreshContainer, "field 'refreshContainer'", CustomSwipeToRefresh.class);
    target.noRentedItemsHeadline = Utils.findRequiredViewAsType(source, R.id.no_rented_items_headline, "field 'noRentedItemsHeadline'", TextView.class);
    target.noRentedItemsSubHeadline = Utils.findRequiredViewAsType(source, R.id.no_rented_items_sub_headline, "field 'noRentedItemsSubHeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    RentedVideosFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rentedList = null;
    target.fastScroller = null;
    target.refreshContainer = null;
    target.noRentedItemsHeadline = null;
    target.noRentedItemsSubHeadline = null;
  }
}
