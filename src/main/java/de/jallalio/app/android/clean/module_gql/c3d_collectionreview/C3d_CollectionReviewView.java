/*
 * Renders the collection review component as a vertical layout: a headline, an optional background
 * image, an asset side scroller and a nested review box. Construction runs in a fixed order:
 * inject dependencies, inflate the layout, bind the child views, read the placeholder attribute,
 * and on tablets link the side scroller's inset to the review box's position and touches. The
 * presenter then calls setHeadline and setBackgroundImage. The background call switches between
 * two styles. When there is an image, sizing and loading are deferred to the next pre-draw pass,
 * when the view is attached and has a display.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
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
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertTheme;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.app.android.utils.ImageMetrics;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.model.domain.component.Image;

/**
 * GQL Component.
 */
public class C3d_CollectionReviewView extends LinearLayout implements C3d_CollectionReview {

    @BindView(R.id.collection_review_headline)
    TextView headline;

    @BindView(R.id.collection_review_background)
    ImageView backgroundImage;

    @BindView(R.id.collection_review_frame)
    View backgroundFrame;

    @BindView(R.id.collection_review_assets)
    AssetSideScrollerView sideScrollerView;

    @BindView(R.id.collection_review_maxpert_review)
    MaxpertReviewView maxpertReviewView;

    @BindView(R.id.gradient_overlay)
    View gradientOverlayView;

    /**
     * Filled in by the inject call at the start of init, before anything in init reads it.
     */
    j glide;

    /**
     * Set during injection and read immediately afterwards in init, so the tablet-only listeners
     * depend on injection having run first.
     */
    @IsTabletScreenSize
    boolean isTabletScreenSize;

    /**
     * Gates touch forwarding from the side scroller's inset space: events reach the review box
     * only while this value is above zero. It starts fully opaque.
     */
    private float maxpertReviewAlpha = 1.0f;

    /**
     * Resource id handed to the image loader for the background image. Only the attribute branch
     * in init assigns it, so it stays 0 when the view is built without an AttributeSet. With
     * attributes, it falls back to mid_gray when the style attribute is absent.
     */
    private int placeholderColorId;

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

    /**
     * The defStyleRes value goes only to the API 21 superclass constructor; init still reads
     * styled attributes with a default style resource of 0.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C3d_CollectionReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {

        // inject
        InjectHelper.getActivityComponent(context).inject(this);

        // inflate the layout into this view and bind the butterknife on it
        inflate(context, R.layout.gql_mi_view_c3d_collection_review, this);
        // Binding must come after inflation because the bound ids live in the inflated layout, and
        // the tablet listeners below use the bound views.
        ButterKnife.bind(this);

        if (attributeSet != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.C3dCollectionReviewView, defStyle, 0);
            // Index 0 is the first attribute of the C3dCollectionReviewView styleable. The
            // TypedArray is recycled right after this single read.
            placeholderColorId = typedArray.getResourceId(0, R.color.mid_gray);
            typedArray.recycle();
        }

        if (isTabletScreenSize) {
            // The review box is shifted by the scroller's reported translation minus this inset.
            // Example: with an inset of 48 px, a translationX of 48 gives 0 (resting position),
            // and a translationX of 20 gives -28, which moves the box left.
            final float maxpertReviewOffsetWhenNothingToScrollAnymore = getResources().getDimensionPixelOffset(R.dimen.gql_collection_review_asset_side_scroller_inset);
            sideScrollerView.setOnNewInsetPaddingListener((par, translationX, translationY) -> {
                float translationXY = translationX - maxpertReviewOffsetWhenNothingToScrollAnymore;
                maxpertReviewView.setTranslationX(translationXY);
            });

            // Touches in the inset space are handed to the review box while maxpertReviewAlpha is
            // above zero. Otherwise the event is reported as not consumed.
            sideScrollerView.setOnInsetSpaceTouchListener((v, e) -> {
                if (maxpertReviewAlpha > 0.0f) {
                    return maxpertReviewView.dispatchTouchEvent(e);
                } else {
                    return false;
                }
            });
        }

        setOrientation(VERTICAL);
    }

    @Override
    public MaxpertReview getMaxpertReview() {
        return maxpertReviewView;
    }

    @Override
    public AssetSideScroller getAssetSideScroller() {
        return sideScrollerView;
    }

    @Override
    public void setHeadline(String text) {
        headline.setText(text);
    }

    @Override
    public void setBackgroundImage(Image backgroundImage) {

        // Both of these views are optional bindings and may be absent from the layout. If either
        // is missing, the call does nothing, and neither style is applied.
        if (this.backgroundImage == null || backgroundFrame == null) {
            return;
        }

        // A null image and an image with an empty URL are treated alike, as "no image".
        boolean noBackgroundImage = backgroundImage == null || TextUtils.isEmpty(backgroundImage.getUrl());
        if (noBackgroundImage) {
            // NO BACKGROUND IMAGE
            applyC3dModuleStyle();
        } else {
            // BACKGROUND IMAGE
            applyC3xModuleStyle();

            // Sizing needs getDisplay() and the image view's height limits, so it waits for the
            // next pre-draw pass; requestLayout below asks for that pass. Each call that has an
            // image adds its own listener.
            getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // When ViewCompat.isAttachedToWindow returns false for this view, the
                            // listener is dropped and true is returned so the pending draw still
                            // happens.
                            if (!ViewCompat.isAttachedToWindow(C3d_CollectionReviewView.this)) {
                                Timber.w("no longer attached to window");
                                removeListener();
                                return true;
                            }

                            // The finally block removes the listener after its first run, even if
                            // measuring or loading throws, so each listener does its work at most
                            // once.
                            try {
                                // calculate the size
                                DisplayMetrics metrics = new DisplayMetrics();
                                getDisplay().getMetrics(metrics);
                                int height = ImageMetrics.getImageHeight(metrics, C3d_CollectionReviewView.this.backgroundImage.getMinimumHeight());

                                // load the image
                                String imageUrl = ImageUtils.getFormattedImageUrl(backgroundImage.getUrl(), 0, height);

                                // The minimum height is raised toward the computed height, capped
                                // at the max height, and never lowered. Example with min 200 and
                                // max 400: a height of 300 sets min to 300, 500 sets min to 400,
                                // and 150 leaves min at 200.
                                if (height > C3d_CollectionReviewView.this.backgroundImage.getMaxHeight()) {
                                    C3d_CollectionReviewView.this.backgroundImage.setMinimumHeight(C3d_CollectionReviewView.this.backgroundImage.getMaxHeight());
                                } else if (height > C3d_CollectionReviewView.this.backgroundImage.getMinimumHeight()) {
                                    C3d_CollectionReviewView.this.backgroundImage.setMinimumHeight(height);
                                }
                                glide.a(imageUrl)
                                        .a(placeholderColorId)
                                        .b(placeholderColorId)
                                        .a(C3d_CollectionReviewView.this.backgroundImage);
                                // The image view is made visible, and the frame gets its cold gray
                                // background, only after a load has been started.
                                C3d_CollectionReviewView.this.backgroundImage.setVisibility(VISIBLE);
                                backgroundFrame.setBackgroundResource(R.color.mi_cold_gray);

                            } finally {
                                removeListener();
                            }

                            return true;
                        }

                        private void removeListener() {
                            getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    }
                                                    );

            // Requests a layout pass so that a draw, and with it the pre-draw listener, follows.
            requestLayout();

        }

    }

    /**
     * Style used when there is an image: the C3X review theme, the gradient overlay shown if it
     * exists, and a bottom margin on this view. The cast requires the parent to give
     * RecyclerView.LayoutParams; any other parent makes it throw ClassCastException.
     */
    private void applyC3xModuleStyle() {
        maxpertReviewView.setTheme(MaxpertTheme.C3X);

        if (gradientOverlayView != null) {
            gradientOverlayView.setVisibility(VISIBLE);
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();
        lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.module_bottom_divider_common_space);
        setLayoutParams(lp);
    }

    /**
     * Style used without an image: the background image is hidden, the review box background is
     * cleared, the C3D theme is applied, and the headline's bottom margin is set from
     * cover_shadow_vertical_margin_negative.
     */
    private void applyC3dModuleStyle() {
        backgroundImage.setVisibility(GONE);
        maxpertReviewView.setBackgroundResource(0);
        maxpertReviewView.setTheme(MaxpertTheme.C3D);

        // The cast requires the headline's parent to give LinearLayout.LayoutParams.
        LayoutParams lp = (LayoutParams) headline.getLayoutParams();
        int verticalMargin = getResources().getDimensionPixelSize(R.dimen.cover_shadow_vertical_margin_negative);
        lp.bottomMargin = verticalMargin;
        headline.setLayoutParams(lp);
    }
}
