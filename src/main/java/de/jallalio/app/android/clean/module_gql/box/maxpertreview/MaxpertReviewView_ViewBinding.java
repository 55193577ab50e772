/*
 * Fills the annotated fields of a MaxpertReviewView by looking up each child by id in a source
 * view. It also wires clicks on the image, headline and action title to the view's handler
 * methods. It is created by ButterKnife.bind in init, after the layout is inflated. unbind
 * reverses it exactly once, clearing fields and listeners.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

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

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View imageClickable;
  private View headlineClickable;
  private View actionClickable;

  public MaxpertReviewView_ViewBinding(MaxpertReviewView target) {
    this(target, target);
  }

  /**
   * findRequiredView and castView throw when an id is missing or has the wrong type, naming the
   * field in the message. The single-argument form uses the view itself as the source, because the
   * children are inflated directly into it.
   */
  public MaxpertReviewView_ViewBinding(final MaxpertReviewView target, View source) {
    this.target = target;

    View view;
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.face_review_image_container, "field 'imageViewContainer'", ViewGroup.class);
    target.imageViewHolder = Utils.findRequiredViewAsType(source, R.id.face_review_image_holder, "field 'imageViewHolder'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.face_review_image, "field 'imageView' and method 'onImageClicked'");
    target.imageView = Utils.castView(view, R.id.face_review_image, "field 'imageView'", ImageView.class);
    imageClickable = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked(p0);
      }
    });
    target.underlineView = Utils.findRequiredView(source, R.id.face_review_image_underline_view, "field 'underlineView'");
    view = Utils.findRequiredView(source, R.id.face_review_headline, "field 'headlineView' and method 'onHeadlineClicked'");
    target.headlineView = Utils.castView(view, R.id.face_review_headline, "field 'headlineView'", TextView.class);
    headlineClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadlineClicked(p0);
      }
    });
    target.subheadlineView = Utils.findRequiredViewAsType(source, R.id.face_review_subheadline, "field 'subheadlineView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.face_review_body, "field 'bodyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_review_action_title, "field 'actionTitleView' and method 'onActionClicked'");
    target.actionTitleView = Utils.castView(view, R.id.face_review_action_title, "field 'actionTitleView'", TextView.class);
    actionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.android_face_review_text_container, "field 'textContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MaxpertReviewView target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewContainer = null;
    target.imageViewHolder = null;
    target.imageView = null;
    target.underlineView = null;
    target.headlineView = null;
    target.subheadlineView = null;
    target.bodyView = null;
    target.actionTitleView = null;
    target.textContainer = null;

    imageClickable.setOnClickListener(null);
    imageClickable = null;
    headlineClickable.setOnClickListener(null);
    headlineClickable = null;
    actionClickable.setOnClickListener(null);
    actionClickable = null;
  }
}
