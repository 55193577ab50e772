/*
 * Fills a RatingView's spinner and bar fields with child views of the given source, found by id
 * and checked against the expected types. unbind clears those fields again and may run only once.
 */
package de.jallalio.app.android.clean.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  public RatingView_ViewBinding(RatingView target) {
    // The view itself is the lookup source, because its layout is inflated into it.
    this(target, target);
  }

  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.rating_loading_spinner, "field 'mProgressBar'", ProgressBar.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", VectorRatingBar.class);
  }

  @Override
  public void unbind() {
    RatingView target = this.target;
    // A repeated call fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRatingBar = null;
  }
}
