/*
 * Looks up the headline TextView in a SearchableItemListView, assigns it to the view's field, and
 * clears that field again when unbound. The one-argument constructor uses the view itself as the
 * root to search.
 */
package de.jallalio.app.android.clean.module.box.searchableitemlist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class SearchableItemListView_ViewBinding implements Unbinder {
  private SearchableItemListView target;

  @UiThread
  public SearchableItemListView_ViewBinding(SearchableItemListView target) {
    this(target, target);
  }

  @UiThread
  public SearchableItemListView_ViewBinding(SearchableItemListView target, View source) {
    this.target = target;

    // The lookup is required, so a layout without the headline id fails here instead of leaving
    // the field null.
    target.mHeadlineText = Utils.findRequiredViewAsType(source, R.id.searchable_item_list_headline, "field 'mHeadlineText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchableItemListView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadlineText = null;
  }
}
