/*
 * Fills a MaxpertReview view from a MaxpertReviewInfo and hands click callbacks to it. Data and
 * view can arrive in either order: setData and attachView both call populateUI, which renders only
 * once both are set. The face-visibility and date-in-subheadline flags are read when populateUI
 * runs, so changing them has no visible effect until the next setData or attachView. Callbacks are
 * kept here and handed to each newly attached view, and detachView removes them from the old view.
 */
package de.jallalio.app.android.clean.module.box.maxpertreview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPDynamicPresenter;
import de.jallalio.app.android.clean.utils.FormatUtils;
import de.jallalio.app.android.clean.utils.NameUtils;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;
import de.jallalio.common.utilities.Preconditions;

public class MaxpertReviewPresenter implements MVPDynamicPresenter<MaxpertReview> {

    protected final Context mContext;
    protected MaxpertReviewInfo mReview;

    private boolean mPublishedDateInSubheadline = false;
    private boolean mMaxpertFaceVisible = true;
    private MaxpertReview.Callbacks mCallbacks;
    private MaxpertReview mView;

    public MaxpertReviewPresenter(Activity context) {
        mContext = context;
    }


    @Override
    public void attachView(MaxpertReview mvpView) {
        mView = mvpView;
        populateUI();
        mvpView.setCallbacks(mCallbacks);
    }

    public void setData (MaxpertReviewInfo review) {
        mReview = review;
        populateUI();
    }

    private void populateUI() {
        if (null == mReview || mView == null){
            return;
        }

        Maxpert maxpert = mReview.getMaxpert();
        // Guards against a review without a maxpert, since every setter call below dereferences
        // it; the message carries the review ident.
        Preconditions.checkNotNull(maxpert, "maxpert is null for review " + mReview.getIdent());

        // With the face hidden only the container is set to GONE and no image is passed to the
        // view at all.
        mView.setImageVisibility(mMaxpertFaceVisible ? View.VISIBLE : View.GONE);
        if (mMaxpertFaceVisible) {
            mView.setImage(maxpert.getImageLeftSw());
        }
        mView.setHeadline(maxpert.getFullName());

        mView.setSubheadline(getSubheadline(mReview));

        mView.setBody(mReview.getBodyText());
        // The title is set only when the action is shown; when it is hidden the previous title
        // text stays in the view.
        if (showAction(mReview)) {
            mView.setActionVisibility(View.VISIBLE);
            mView.setActionTitle(getActionTitle(mReview));
        } else {
            mView.setActionVisibility(View.GONE);
        }
    }

    protected boolean showAction(MaxpertReviewInfo review) {
        return review.getActionTarget() != MaxpertReviewInfo.ActionTarget.NONE;
    }

    protected String getSubheadline(MaxpertReviewInfo review) {
        // With the flag on, FormatUtils.nameWithDate combines the maxpert title with the published
        // date; otherwise the bare title is used.
        if (mPublishedDateInSubheadline) {
            return FormatUtils.nameWithDate(review.getMaxpert().getTitle(), review.getPublished());
        }
        return review.getMaxpert().getTitle();
    }

    protected String getActionTitle(MaxpertReviewInfo review) {
        // Fills the maxpert_s_opinion string resource with the first name after
        // NameUtils.getApostrophedName has processed it.
        return mContext.getString(R.string.maxpert_s_opinion,
                NameUtils.getApostrophedName(review.getMaxpert().getFirstname()));
    }

    @Override
    public void detachView() {
        // Callbacks are removed before the reference is dropped, so a detached view no longer
        // forwards clicks to them.
        if (mView != null) {
            mView.removeCallbacks();
        }
        mView = null;
    }

    @Override
    public boolean isAttached() {
        return mView != null;
    }

    @Override
    public Class<MaxpertReview> getMVPViewClass() {
        return MaxpertReview.class;
    }



    public MaxpertReview.Callbacks getCallbacks() {
        return mCallbacks;
    }

    /**
     * Pushes the callbacks to an attached view at once; otherwise attachView hands them over when
     * a view arrives.
     */
    public void setCallbacks(MaxpertReview.Callbacks callbacks) {
        mCallbacks = callbacks;
        if (null != mView) {
            mView.setCallbacks(mCallbacks);
        }
    }

    public void setMaxpertFaceVisible(boolean maxpertFaceVisible) {
        mMaxpertFaceVisible = maxpertFaceVisible;
    }

    public void setPublishedDateInSubheadline(boolean publishedDateInSubheadline) {
        mPublishedDateInSubheadline = publishedDateInSubheadline;
    }
}
