/*
 * Looks up the review page's views in the activity layout, stores them in the activity's fields
 * and wires two debounced click handlers: one on the teaser cover and one on the spoiler marking's
 * action button. The two clickable views are also kept here, because unbind() clears the
 * activity's fields but still has to remove their listeners. unbind() may run only once.
 */
package de.jallalio.app.android.clean.page.reviewdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;

public class ReviewDetailPageActivity_ViewBinding implements Unbinder {
  private ReviewDetailPageActivity target;

  private View teaserCoverView;

  private View spoilerMarkingActionView;

  @UiThread
  public ReviewDetailPageActivity_ViewBinding(ReviewDetailPageActivity target) {
    // Searches the window's decor view, so it has to run after the activity has set its content
    // view. If it runs earlier, the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailPageActivity_ViewBinding(final ReviewDetailPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageView. The description string names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.review_detail_teaser_cover, "field 'mTeaserCover' and method 'onTeaserCoverClicked'");
    target.mTeaserCover = Utils.castView(view, R.id.review_detail_teaser_cover, "field 'mTeaserCover'", ImageView.class);
    // Kept as a plain View so unbind() can detach the listener after mTeaserCover is nulled.
    teaserCoverView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls onTeaserCoverClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeaserCoverClicked();
      }
    });
    target.mTeaserPlay = Utils.findRequiredViewAsType(source, R.id.review_detail_teaser_play, "field 'mTeaserPlay'", TextView.class);
    target.mReviewLongContent = Utils.findRequiredViewAsType(source, R.id.review_detail_long_content, "field 'mReviewLongContent'", TextView.class);
    target.mMaxpertReviewView = Utils.findRequiredViewAsType(source, R.id.review_detail_maxpert, "field 'mMaxpertReviewView'", MaxpertReviewView.class);
    target.mAssetInformationView = Utils.findRequiredViewAsType(source, R.id.review_detail_asset_info, "field 'mAssetInformationView'", AssetInformationView.class);
    // Bound as a plain ViewGroup, so any container type in the layout fits here.
    target.mReviewLongContentSpoilerMarking = Utils.findRequiredViewAsType(source, R.id.review_detail_long_content_spoiler_marking, "field 'mReviewLongContentSpoilerMarking'", ViewGroup.class);
    // The same lookup pattern as the teaser cover: one view serves both the button field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.review_detail_long_content_spoiler_marking_action, "field 'mReviewLongContentSpoilerMarkingActionButton' and method 'onSpoilerMarkingActionClicked'");
    target.mReviewLongContentSpoilerMarkingActionButton = Utils.castView(view, R.id.review_detail_long_content_spoiler_marking_action, "field 'mReviewLongContentSpoilerMarkingActionButton'", Button.class);
    spoilerMarkingActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpoilerMarkingActionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailPageActivity target = this.target;
    // The first unbind() nulls target, so a second call fails here before anything is cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeaserCover = null;
    target.mTeaserPlay = null;
    target.mReviewLongContent = null;
    target.mMaxpertReviewView = null;
    target.mAssetInformationView = null;
    target.mReviewLongContentSpoilerMarking = null;
    target.mReviewLongContentSpoilerMarkingActionButton = null;

    // The listeners are removed through the kept references, because the activity's fields were
    // already nulled just above.
    teaserCoverView.setOnClickListener(null);
    teaserCoverView = null;
    spoilerMarkingActionView.setOnClickListener(null);
    spoilerMarkingActionView = null;
  }
}
