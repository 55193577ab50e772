/*
 * Binds the review view's fields and its image click handler, and undoes both on unbind. The
 * review widget is required, while the video image is looked up leniently, so the field and the
 * click listener are only set when the layout contains it.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;

public class C1d_ReviewView_ViewBinding implements Unbinder {
  private C1d_ReviewView target;

  /**
   * Remembers the view that got the listener so unbind can clear it; stays null when the image was
   * not found.
   */
  private View view2131428182;

  public C1d_ReviewView_ViewBinding(C1d_ReviewView target) {
    this(target, target);
  }

  public C1d_ReviewView_ViewBinding(final C1d_ReviewView target, View source) {
    this.target = target;

    View view;
    target.mFaceReview = Utils.findRequiredViewAsType(source, R.id.face_review_view, "field 'mFaceReview'", MaxpertReview.class);
    view = source.findViewById(R.id.video_review_image);
    target.mVideoImageView = Utils.castView(view, R.id.video_review_image, "field 'mVideoImageView'", ImageView.class);
    if (view != null) {
      view2131428182 = view;
      // Debouncing listener drops rapid repeated taps before forwarding to the view's handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onItemImageClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    C1d_ReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceReview = null;
    target.mVideoImageView = null;

    if (view2131428182 != null) {
      view2131428182.setOnClickListener(null);
      view2131428182 = null;
    }
  }
}
