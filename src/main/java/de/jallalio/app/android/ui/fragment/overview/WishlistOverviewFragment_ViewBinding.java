/*
 * ButterKnife binder for WishlistOverviewFragment: the constructor looks up the four bound views
 * in the inflated root and assigns them to the fragment's fields. unbind nulls those fields and
 * drops the target. This is the Unbinder the fragment stores in onCreateView and releases in
 * onDestroyView.
 */
package de.jallalio.app.android.ui.fragment.overview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;

public class WishlistOverviewFragment_ViewBinding implements Unbinder {
  private WishlistOverviewFragment target;

  public WishlistOverviewFragment_ViewBinding(WishlistOverviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CustomSwipeToRefresh.class);
    target.wishlistSushibarSeries = Utils.findRequiredViewAsType(source, R.id.wishlist_sushibar_series, "field 'wishlistSushibarSeries'", SushibarView.class);
    target.wishlistSushibarMovies = Utils.findRequiredViewAsType(source, R.id.wishlist_sushibar_movies, "field 'wishlistSushibarMovies'", SushibarView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'emptyList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WishlistOverviewFragment target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored, since the target
    // was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.wishlistSushibarSeries = null;
    target.wishlistSushibarMovies = null;
    target.emptyList = null;
  }
}
