/*
 * Binds the view's fields by resource id to children of its inflated layout, and clears them again
 * on unbind. The one-argument constructor searches inside the target itself. Headline, side
 * scroller and review are required lookups, the background image is optional, and the frame uses
 * plain findViewById, so either background field can end up null.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView;

public class C3d_CollectionReviewView_ViewBinding implements Unbinder {
  private C3d_CollectionReviewView target;

  @UiThread
  public C3d_CollectionReviewView_ViewBinding(C3d_CollectionReviewView target) {
    this(target, target);
  }

  @UiThread
  public C3d_CollectionReviewView_ViewBinding(C3d_CollectionReviewView target, View source) {
    this.target = target;

    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.collection_review_headline, "field 'mHeadline'", TextView.class);
    target.mBackgroundImage = Utils.findOptionalViewAsType(source, R.id.collection_review_background, "field 'mBackgroundImage'", ImageView.class);
    target.mBackgroundFrame = source.findViewById(R.id.collection_review_frame);
    target.mSideScrollerView = Utils.findRequiredViewAsType(source, R.id.collection_review_assets, "field 'mSideScrollerView'", AssetSideScrollerView.class);
    target.mMaxpertReviewView = Utils.findRequiredViewAsType(source, R.id.collection_review_maxpert_review, "field 'mMaxpertReviewView'", MaxpertReviewView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C3d_CollectionReviewView target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is reset, the optional background fields included, so the view holds no
    // child references from this binding afterwards.
    target.mHeadline = null;
    target.mBackgroundImage = null;
    target.mBackgroundFrame = null;
    target.mSideScrollerView = null;
    target.mMaxpertReviewView = null;
  }
}
