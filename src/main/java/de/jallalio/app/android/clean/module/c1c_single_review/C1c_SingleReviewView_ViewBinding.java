/*
 * Binds C1c_SingleReviewView's two child views by id and routes clicks on the image to
 * onImageClicked; unbind clears all of them again.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;

public class C1c_SingleReviewView_ViewBinding implements Unbinder {
  private C1c_SingleReviewView target;

  private View videoReviewImageView;

  public C1c_SingleReviewView_ViewBinding(C1c_SingleReviewView target) {
    // Uses the target itself as the root in which the ids are looked up.
    this(target, target);
  }

  public C1c_SingleReviewView_ViewBinding(final C1c_SingleReviewView target, View source) {
    this.target = target;

    View view;
    target.mMaxpertReviewView = Utils.findRequiredViewAsType(source, R.id.face_review_view, "field 'mMaxpertReviewView'", MaxpertReviewView.class);
    view = Utils.findRequiredView(source, R.id.video_review_image, "field 'mImageView' and method 'onImageClicked'");
    target.mImageView = Utils.castView(view, R.id.video_review_image, "field 'mImageView'", ImageView.class);
    // The raw view is kept so that unbind can remove the click listener after the target's fields
    // are cleared.
    videoReviewImageView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    C1c_SingleReviewView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaxpertReviewView = null;
    target.mImageView = null;

    videoReviewImageView.setOnClickListener(null);
    videoReviewImageView = null;
  }
}
