/*
 * Wires a MaxpertReviewView to its children. The constructor finds each required child by id in
 * the source view, stores it in the target's fields, and gives the image, headline and action
 * title click listeners that call the target's handlers. unbind reverses this by nulling the
 * fields and removing the listeners, and it may run only once. The clicked views are kept in their
 * own fields so their listeners can still be removed after the target's fields are cleared.
 */
package de.jallalio.app.android.clean.module.box.maxpertreview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MaxpertReviewView_ViewBinding implements Unbinder {
  private MaxpertReviewView target;

  private View imageClickView;
  private View headlineClickView;
  private View actionClickView;

  public MaxpertReviewView_ViewBinding(MaxpertReviewView target) {
    // Uses the target view itself as the root in which its children are looked up.
    this(target, target);
  }

  public MaxpertReviewView_ViewBinding(final MaxpertReviewView target, View source) {
    this.target = target;

    View view;
    target.mImageViewContainer = Utils.findRequiredViewAsType(source, R.id.face_review_image_container, "field 'mImageViewContainer'", ViewGroup.class);
    // The image is fetched untyped first because the same view is both cast into a field and given
    // a listener; a missing id or wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.face_review_image, "field 'mImageView' and method 'onImageClicked'");
    target.mImageView = Utils.castView(view, R.id.face_review_image, "field 'mImageView'", ImageView.class);
    imageClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow in quick succession, so a
    // rapid double tap calls onImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked(clicked);
      }
    });
    // The headline and action title follow the same find, cast and listen pattern as the image.
    view = Utils.findRequiredView(source, R.id.face_review_headline, "field 'mHeadlineView' and method 'onHeadlineClicked'");
    target.mHeadlineView = Utils.castView(view, R.id.face_review_headline, "field 'mHeadlineView'", TextView.class);
    headlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadlineClicked(clicked);
      }
    });
    target.mSubheadlineView = Utils.findRequiredViewAsType(source, R.id.face_review_subheadline, "field 'mSubheadlineView'", TextView.class);
    target.mBodyView = Utils.findRequiredViewAsType(source, R.id.face_review_body, "field 'mBodyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_review_action_title, "field 'mActionTitleView' and method 'onActionClicked'");
    target.mActionTitleView = Utils.castView(view, R.id.face_review_action_title, "field 'mActionTitleView'", TextView.class);
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionClicked(clicked);
      }
    });
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.android_face_review_text_container, "field 'mTextContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MaxpertReviewView target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewContainer = null;
    target.mImageView = null;
    target.mHeadlineView = null;
    target.mSubheadlineView = null;
    target.mBodyView = null;
    target.mActionTitleView = null;
    target.mTextContainer = null;

    // Listeners are removed through the saved views, because the target's fields have already been
    // nulled above.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    headlineClickView.setOnClickListener(null);
    headlineClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
  }
}
