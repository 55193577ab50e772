/*
 * A LinearLayout that shows a review's hero image next to or above a nested maxpert review box.
 * Construction inflates the layout, binds the two child views, injects mGlide and reads a
 * placeholder resource. setReview then loads the image, and taps on the image are forwarded to
 * whatever Callbacks the presenter registered. The nested box is handed out through
 * getMaxpertReview, so a presenter can drive it on its own.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class C1c_SingleReviewView extends LinearLayout implements C1c_SingleReview, ScopedInjector<ActivityComponent> {

    @BindView(R.id.video_review_image)
    ImageView mImageView;
    @BindView(R.id.face_review_view)
    MaxpertReviewView mMaxpertReviewView;

    /**
     * Set by injectWith during init; stays null in edit mode, where injection is skipped.
     */
    j mGlide;

    private Callbacks mCallbacks;
    /**
     * Resource id used as the load placeholder and as the background when there is no image; stays
     * 0 when the view is built without attributes.
     */
    private int mPlaceholderColorId;

    public C1c_SingleReviewView(Context context) {
        this(context, null);
    }

    public C1c_SingleReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public C1c_SingleReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C1c_SingleReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.mi_view_c1c_single_review, this);
        ButterKnife.bind(this);
        // Layout-editor previews skip injection; elsewhere the setup result is checked against
        // SETUP_INJECT through throwIfNot.
        if (!isInEditMode()) {
            InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
        }

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.C1cSingleReviewView, defStyle, 0);
            // Index 0 is the first attribute of the C1cSingleReviewView styleable, with mid_gray
            // as the fallback; the TypedArray is recycled straight after.
            mPlaceholderColorId = a.getResourceId(0, R.color.mid_gray);
            a.recycle();
        }

        // When the is_sw600dp flag is true, image and box sit side by side; otherwise they stack
        // and the image height is capped.
        if(context.getResources().getBoolean(R.bool.is_sw600dp)){
            setOrientation(HORIZONTAL);
        } else{
            // The listener runs on every global layout pass and sets the cap from the current
            // width using integer division, e.g. a width of 1081 gives a max height of 540.
            setOrientation(VERTICAL);
            // assure view aspect ratio of 2:1
            getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> mImageView.setMaxHeight(mImageView.getWidth()/2)
            );
        }
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setReview(C1c_ReviewComponent component) {
        {
            Image image = component.getImageHero();
            if (image != null) {
                // Clears a placeholder background left by an earlier call without an image before
                // the new image is loaded.
                mImageView.setBackgroundResource(0);
                this.mGlide.a(image)
                        .a(mPlaceholderColorId)
                        .b(mPlaceholderColorId)
                        .a(mImageView);
            } else {
                mImageView.setBackgroundResource(mPlaceholderColorId);
            }
        }
    }

    // UI / callbacks

    @OnClick(R.id.video_review_image)
    public void onImageClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPreviewImageClicked();
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }


    // configs

    @Override
    public void setMaxpertFaceVisible(boolean visible) {
        mMaxpertReviewView.setImageVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public MaxpertReview getMaxpertReview() {
        return mMaxpertReviewView;
    }

}
