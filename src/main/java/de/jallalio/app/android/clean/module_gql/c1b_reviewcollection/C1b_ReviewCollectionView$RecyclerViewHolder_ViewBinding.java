/*
 * ButterKnife binding for one review list item holder: the constructor looks up the item's image
 * view and review view by id in the item layout and assigns them to the holder, and unbind clears
 * them again.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewView;

public class C1b_ReviewCollectionView$RecyclerViewHolder_ViewBinding implements Unbinder {
  private C1b_ReviewCollectionView.RecyclerViewHolder target;

  public C1b_ReviewCollectionView$RecyclerViewHolder_ViewBinding(C1b_ReviewCollectionView.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.review_collection_item_image, "field 'imageView'", ImageView.class);
    target.maxpertReviewView = Utils.findRequiredViewAsType(source, R.id.review_collection_face_review, "field 'maxpertReviewView'", MaxpertReviewView.class);
  }

  @Override
  public void unbind() {
    C1b_ReviewCollectionView.RecyclerViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind fails fast with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.maxpertReviewView = null;
  }
}
