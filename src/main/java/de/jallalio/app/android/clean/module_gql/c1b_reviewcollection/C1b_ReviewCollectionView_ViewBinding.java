/*
 * ButterKnife binding for the review collection view: it finds the headline text view and the
 * recycler by id, assigns them to the view's fields, and unbind nulls them once.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class C1b_ReviewCollectionView_ViewBinding implements Unbinder {
  private C1b_ReviewCollectionView target;

  public C1b_ReviewCollectionView_ViewBinding(C1b_ReviewCollectionView target) {
    // The view itself is both target and search root, so both ids must exist in the layout
    // inflated into it.
    this(target, target);
  }

  public C1b_ReviewCollectionView_ViewBinding(C1b_ReviewCollectionView target, View source) {
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, R.id.review_collection_headline, "field 'headline'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.review_collection_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    C1b_ReviewCollectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headline = null;
    target.recyclerView = null;
  }
}
