/*
 * A horizontal LinearLayout that implements MaxpertReview. At construction it inflates a review
 * layout with image, headline, subheadline, body and action title, binds the children with
 * ButterKnife and tunes them from XML styled attributes. The presenter then pushes text, image and
 * visibility through the interface setters. Clicks on the image, headline and action title go to
 * the Callbacks set by the presenter and are ignored while none are set.
 */
package de.jallalio.app.android.clean.module.box.maxpertreview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.g_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.ui.view.ViewUtils;

@Deprecated
public class MaxpertReviewView extends LinearLayout implements MaxpertReview {
    @BindView(R.id.face_review_image_container)
    ViewGroup mImageViewContainer;
    @BindView(R.id.face_review_image)
    ImageView mImageView;
    @BindView(R.id.face_review_headline)
    TextView mHeadlineView;
    @BindView(R.id.face_review_subheadline)
    TextView mSubheadlineView;
    @BindView(R.id.face_review_body)
    TextView mBodyView;
    @BindView(R.id.face_review_action_title)
    TextView mActionTitleView;
    @BindView(R.id.android_face_review_text_container)
    ViewGroup mTextContainer;

    /**
     * Null until setCallbacks runs, and reset to null by removeCallbacks; every click handler
     * checks for null.
     */
    private Callbacks mCallbacks;

    public MaxpertReviewView(Context context) {
        // The constructors chain down to init; a 0 style resource is passed where none is given.
        this(context, null);
    }

    public MaxpertReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxpertReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxpertReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflation must come before ButterKnife.bind, because binding looks up children inside
        // this view and fails for a required id that is missing.
        inflate(getContext(), R.layout.mi_view_maxpert_review, this);
        ButterKnife.bind(this);

        // All attributes are read in one pass and the TypedArray is recycled before any child is
        // changed. -1 or false serves as the default meaning the attribute was not set.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.MaxpertReviewView, defStyleAttr, defStyleRes);

        // indices into R.styleable.MaxpertReviewView
        int maxLines = a.getInt(2, -1);
        int imageWidth = a.getDimensionPixelSize(13, -1);
        int imageHeight = a.getDimensionPixelSize(10, -1);
        int imagePadding = a.getDimensionPixelSize(11, -1);

        boolean whiteText = a.getBoolean(3, false);
        final boolean hideImage = a.getBoolean(6, false);
        final boolean setGravityTop = a.getBoolean(0, false);
        final boolean fixedBodyLines = a.getBoolean(5, false);

        a.recycle();

        // -1 means the attribute is absent, so the layout's own max lines stay in place.
        if (maxLines != -1) {
            mBodyView.setMaxLines(maxLines);
        }

        // Must follow the maxLines step, because it pins the body to exactly its current max
        // lines. For example, maxLines 3 gives a body that is always three lines tall, even for
        // one line of text.
        if (fixedBodyLines) {
            final int fixedLines = mBodyView.getMaxLines();
            mBodyView.setLines(fixedLines);
        }

        if (setGravityTop){
            // The cast relies on the text container's params being LinearLayout.LayoutParams in
            // the inflated layout.
            LinearLayout.LayoutParams linearParams = (LayoutParams) mTextContainer.getLayoutParams();
            linearParams.gravity = Gravity.TOP;
            mTextContainer.setLayoutParams(linearParams);
        }

        if (imageWidth != -1) {
            // Width and height are applied separately on the same params object, so either can be
            // overridden without the other.
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            params.width = imageWidth;
            mImageView.setLayoutParams(params);
        }

        if (imageHeight != -1) {
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            params.height = imageHeight;
            mImageView.setLayoutParams(params);
        }

        if (imagePadding != -1) {
            // Only the left padding is replaced; top, right and bottom keep their current values.
            mImageView.setPadding(imagePadding, mImageView.getPaddingTop(), mImageView.getPaddingRight(), mImageView.getPaddingBottom());
        }

        // Switches the headline, subheadline and body to white styles; the action title keeps its
        // appearance.
        if (whiteText) {
            mHeadlineView.setTextAppearance(getContext(), R.style.android_face_name_white);
            mSubheadlineView.setTextAppearance(getContext(), R.style.android_face_title_internal_white);
            mBodyView.setTextAppearance(getContext(), R.style.android_review_title_white);
        }

        // Hides the image container at construction only; a later setImageVisibility(View.VISIBLE)
        // from the presenter shows it again.
        if (hideImage) {
            mImageViewContainer.setVisibility(View.GONE);
        }

        // Lets children draw beyond this view's bounds and padding. Horizontal orientation is set
        // last, so it overrides any orientation given in XML.
        setClipChildren(false);
        setClipToPadding(false);
        setOrientation(HORIZONTAL);
    }


    @Override
    public void setActionVisibility(int visibility) {
        mActionTitleView.setVisibility(visibility);
    }

    @Override
    public void setHeadline(String headline) {
        mHeadlineView.setText(headline);
    }

    @Override
    public void setSubheadline(String subheadline) {
        mSubheadlineView.setText(subheadline);
    }

    @Override
    public void setBody(String body) {
        mBodyView.setText(body);
    }

    @Override
    public void setImage(Image image) {
        // The first call on the image view runs before the null check, so it also happens for a
        // null image; only a non-null image goes through the second chain.
        g_2.a(mImageView);
        if (image != null) {
            g_2.b(getContext())
                    .a(image)
                    .a(mImageView);
        }
    }

    @Override
    public void setImageVisibility(int visibility) {
        mImageViewContainer.setVisibility(visibility);
    }

    @Override
    public void setActionTitle(String actionTitle) {
        ViewUtils.setTextOrGoneIfEmpty(mActionTitleView, actionTitle);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    @OnClick(R.id.face_review_image)
    protected void onImageClicked(View v) {
        if (mCallbacks != null) {
            mCallbacks.onMaxpertImageClicked();
        }
    }

    @OnClick(R.id.face_review_headline)
    protected void onHeadlineClicked(View v) {
        if (mCallbacks != null) {
            mCallbacks.onMaxpertHeadlineClicked();
        }
    }

    @OnClick(R.id.face_review_action_title)
    protected void onActionClicked(View v) {
        if (mCallbacks != null) {
            mCallbacks.onMaxpertActionClicked();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consume touches so they don't fall through to views underneath this one, e.g. in recycler views
        return true;
    }
}
