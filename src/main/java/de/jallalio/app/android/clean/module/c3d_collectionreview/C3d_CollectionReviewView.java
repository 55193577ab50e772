/*
 * Renders a collection review box as a vertical LinearLayout that holds a headline, an optional
 * background image inside a frame, an asset side scroller and a maxpert review sub-view.
 * Construction injects dependencies, inflates and binds the layout, then reads the placeholder
 * color from styled attributes. On resources flagged as sw600dp it links the two sub-views: the
 * scroller's inset padding sets the review's alpha, and touches on the inset space reach the
 * review while it is still visible. Background images load in a single pre-draw pass, after layout
 * has given the image view its bounds.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.utils.ImageMetrics;
import de.jallalio.app.android.utils.ImageUtils;

public class C3d_CollectionReviewView extends LinearLayout implements C3d_CollectionReview {

    @BindView(R.id.collection_review_headline)
    TextView mHeadline;

    @BindView(R.id.collection_review_background)
    ImageView mBackgroundImage;

    @BindView(R.id.collection_review_frame)
    View mBackgroundFrame;

    @BindView(R.id.collection_review_assets)
    AssetSideScrollerView mSideScrollerView;

    @BindView(R.id.collection_review_maxpert_review)
    MaxpertReviewView mMaxpertReviewView;

    /**
     * Set by member injection during init; setBackgroundImage passes it the url, the placeholder
     * color and the target image view.
     */
    j mGlide;

    /**
     * Color resource used for both placeholder calls in the background load; it stays 0 when the
     * view is built without attributes.
     */
    @ColorRes
    private int mPlaceholderColorId;
    /**
     * Last alpha computed from the scroller inset; it starts fully visible and decides whether
     * inset touches are forwarded.
     */
    private float mMaxpertReviewAlpha = 1.0f;

    public C3d_CollectionReviewView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public C3d_CollectionReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public C3d_CollectionReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C3d_CollectionReviewView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle);
    }

    /**
     * All four constructors call this, so injection, inflation and binding each run once, in that
     * order; binding has to follow inflation because the bound ids live in the inflated layout.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // inject dependencies
        InjectHelper.getActivityComponent(context).inject(this);

        // inflate and bind layout
        inflate(context, R.layout.mi_view_c3d_collection_review, this);
        ButterKnife.bind(this);

        // setup custom view attrs
        if (attrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.C3dCollectionReviewView, defStyle, 0);

            // Reads index 0 of the styleable array and falls back to R.color.mid_gray when the
            // attribute is absent.
            mPlaceholderColorId = a.getResourceId(0, R.color.mid_gray);

            a.recycle();
        }

        final Resources res = getResources();
        if (res.getBoolean(R.bool.is_sw600dp)) {
            final float maxpertReviewFaceFadeoutAfter = res.getDimensionPixelSize(R.dimen.collection_review_face_fadeout_after);
            // Fading starts fadeoutAfter pixels before the full inset: an inset of 200px with a
            // fadeoutAfter of 40px gives a start of 160px.
            final float maxpertReviewFadeStart = res.getDimensionPixelOffset(R.dimen.collection_review_asset_side_scroller_inset) - maxpertReviewFaceFadeoutAfter;

            mSideScrollerView.setOnNewInsetPaddingListener((scroller, inset, space) -> {
                // Maps the inset linearly onto alpha: with start 160 and span 40, an inset of 200
                // gives 1.0, 180 gives 0.5 and 150 gives -0.25, which the next check raises to 0.
                mMaxpertReviewAlpha = (inset - maxpertReviewFadeStart) / maxpertReviewFaceFadeoutAfter;
                if (mMaxpertReviewAlpha < 0) {
                    mMaxpertReviewAlpha = 0;
                }
                // Rounds to two decimals before applying, e.g. 0.456 becomes 46 / 100 = 0.46.
                mMaxpertReviewView.setAlpha(Math.round(mMaxpertReviewAlpha * 100) / 100f);
            });

            mSideScrollerView.setOnInsetSpaceTouchListener((scroller, motionEvent) -> {
                // Touches on the inset space reach the review only while it has some visibility;
                // at alpha 0 the listener returns false and reports the event as not consumed.
                if (mMaxpertReviewAlpha > 0) {
                    return mMaxpertReviewView.dispatchTouchEvent(motionEvent);
                }
                return false;
            });
        }

        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public MaxpertReview getMaxpertReview() {
        return mMaxpertReviewView;
    }

    @Override
    public AssetSideScroller getAssetSideScroller() {
        return mSideScrollerView;
    }

    @Override
    public void setHeadline(String headline) {
        mHeadline.setText(headline);
    }

    @Override
    public void setBackgroundImage(final Image backgroundImage) {

        // the background views are optional and may be missing from the layout
        if (mBackgroundImage == null || mBackgroundFrame == null) {
            return;
        }

        // A null image or an empty url hides the image, turns the frame white and clears the
        // review's background resource.
        if (backgroundImage == null || TextUtils.isEmpty(backgroundImage.getUrl())) {
            mBackgroundImage.setVisibility(View.GONE);
            mBackgroundFrame.setBackgroundColor(Color.WHITE);
            mMaxpertReviewView.setBackgroundResource(0);
        } else {

            // the width and height of the background-frame-container is known only in onLayout()
            // therefore use a ViewTreeObserver to get called in the next onLayout() pass
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                // The listener removes itself on its first pre-draw, so each call loads once;
                // calling again before that draw registers a second listener.
                @Override public boolean onPreDraw() {
                    // always return true so the current drawing pass proceeds
                    if (!ViewCompat.isAttachedToWindow(C3d_CollectionReviewView.this)) {
                        Timber.w("no longer attached to window");
                        removeListener();
                        return true;
                    }
                    try {
                        DisplayMetrics metrics = new DisplayMetrics();
                        getDisplay().getMetrics(metrics);

                        // ImageMetrics derives the height from the display metrics and the image
                        // view's current minimum height; the url asks for that height, with width
                        // 0, before any clamping.
                        int backgroundHeight = ImageMetrics.getImageHeight(metrics, mBackgroundImage.getMinimumHeight());
                        String url = ImageUtils.getFormattedImageUrl(backgroundImage.getUrl(), 0, backgroundHeight);

                        // Keeps the minimum height within range and never lowers it: with min 300
                        // and max 600, a height of 450 sets 450, 800 sets 600 and 200 leaves 300.
                        if (backgroundHeight > mBackgroundImage.getMaxHeight()) {
                            mBackgroundImage.setMinimumHeight(mBackgroundImage.getMaxHeight());
                        } else if (backgroundHeight > mBackgroundImage.getMinimumHeight()) {
                            mBackgroundImage.setMinimumHeight(backgroundHeight);
                        }

                        // Passes the url, the placeholder color id (for both placeholder calls)
                        // and the target image view to mGlide.
                        mGlide.a(url).a(mPlaceholderColorId).b(mPlaceholderColorId).a(mBackgroundImage);
                        mBackgroundImage.setVisibility(VISIBLE);
                        mBackgroundFrame.setBackgroundResource(R.color.mi_cold_gray);
                    } finally {
                        // The finally block removes the listener even if measuring or loading
                        // throws, so a failure is not repeated on every later draw.
                        removeListener();
                    }
                    return true;
                }

                private void removeListener() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                }
            });

            // force next onLayout()
            requestLayout();
        }
    }
}
