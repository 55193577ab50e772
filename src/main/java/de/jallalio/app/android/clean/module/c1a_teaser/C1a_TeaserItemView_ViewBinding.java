/*
 * Binds C1a_TeaserItemView's fields to views found by id in a source view and wires cover taps to
 * the target's onClick. unbind undoes all of it, once. The one-argument constructor uses the
 * target itself as the source. Required lookups throw when an id is missing, and the quoted field
 * text goes into the message.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;

public class C1a_TeaserItemView_ViewBinding implements Unbinder {
  private C1a_TeaserItemView target;

  private View coverView;

  public C1a_TeaserItemView_ViewBinding(C1a_TeaserItemView target) {
    this(target, target);
  }

  public C1a_TeaserItemView_ViewBinding(final C1a_TeaserItemView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.teaser_cover, "field 'mCoverImage' and method 'onClick'");
    target.mCoverImage = Utils.castView(view, R.id.teaser_cover, "field 'mCoverImage'", ImageView.class);
    coverView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMaxpertReviewView = Utils.findRequiredViewAsType(source, R.id.teaser_face_review_view, "field 'mMaxpertReviewView'", MaxpertReviewView.class);
  }

  @Override
  public void unbind() {
    C1a_TeaserItemView target = this.target;
    // target is nulled on the first call, so a second unbind throws. Clearing the fields and the
    // cover listener drops this binding's hold on the target view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
    target.mMaxpertReviewView = null;

    coverView.setOnClickListener(null);
    coverView = null;
  }
}
