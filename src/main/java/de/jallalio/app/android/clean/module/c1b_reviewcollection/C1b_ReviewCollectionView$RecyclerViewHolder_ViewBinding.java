/*
 * Binds a RecyclerViewHolder's image field and MaxpertReviewView field to the views with the
 * matching ids inside an item layout. Both lookups are required, so a layout lacking either id
 * throws during binding. unbind nulls both fields and may run only once; a second call throws
 * because target is already cleared.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;

public class C1b_ReviewCollectionView$RecyclerViewHolder_ViewBinding implements Unbinder {
  private C1b_ReviewCollectionView.RecyclerViewHolder target;

  public C1b_ReviewCollectionView$RecyclerViewHolder_ViewBinding(C1b_ReviewCollectionView.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.review_collection_item_image, "field 'mImageView'", ImageView.class);
    target.mMaxpertReview = Utils.findRequiredViewAsType(source, R.id.review_collection_face_review, "field 'mMaxpertReview'", MaxpertReviewView.class);
  }

  @Override
  public void unbind() {
    C1b_ReviewCollectionView.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mMaxpertReview = null;
  }
}
