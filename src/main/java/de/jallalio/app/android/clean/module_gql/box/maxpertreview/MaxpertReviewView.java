/*
 * A horizontal LinearLayout that inflates a review card with an image, headline, subheadline, body
 * and action title, then adjusts it from XML attributes and a MaxpertTheme. Each constructor ends
 * in init, which inflates the layout into this view, binds the child fields, reads the styleable
 * attributes, resizes and restyles the children, and applies the theme picked by an integer
 * attribute. After that, the MaxpertReview methods set text, image and visibility, and setTheme
 * can apply a theme again at runtime. Clicks on the image, headline and action are passed to a
 * Callbacks object only while one is set.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.model.domain.component.Image;

public class MaxpertReviewView extends LinearLayout implements MaxpertReview {
    @BindView(R.id.face_review_image_container)
    ViewGroup imageViewContainer;
    @BindView(R.id.face_review_image_holder)
    ViewGroup imageViewHolder;
    @BindView(R.id.face_review_image)
    ImageView imageView;
    @BindView(R.id.face_review_image_underline_view)
    View underlineView;
    @BindView(R.id.face_review_headline)
    TextView headlineView;
    @BindView(R.id.face_review_subheadline)
    TextView subheadlineView;
    @BindView(R.id.face_review_body)
    TextView bodyView;
    @BindView(R.id.face_review_action_title)
    TextView actionTitleView;
    @BindView(R.id.android_face_review_text_container)
    ViewGroup textContainer;
    /**
     * Receives the three click handlers. It is null until setCallbacks and again after
     * removeCallbacks; while it is null, clicks are dropped.
     */
    private MaxpertReview.Callbacks callbacks;

    /**
     * The constructors chain down to the three-argument form with null attributes and style 0, so
     * every path reaches init. Only the API 21 constructor passes its own defStyleRes.
     */
    public MaxpertReviewView(Context context) {
        this(context, null);
    }

    public MaxpertReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxpertReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the TargetApi
     * marker.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxpertReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up every annotated child by id and fails when one is missing.
        LayoutInflater.from(getContext()).inflate(R.layout.mi_view_maxpert_review, this);
        ButterKnife.bind(this);

        // All attribute values are read and the TypedArray recycled before any view is touched.
        // Each dimension defaults to -1, which the checks below treat as not set, so the inflated
        // layout value stays.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
            attrs, R.styleable.MaxpertReviewView, defStyleAttr, defStyleRes);

        // Indices into R.styleable.MaxpertReviewView
        int textBodyMaxLines = a.getInt(2, -1);

        int imageViewWidth = a.getDimensionPixelSize(13, -1);
        int imageViewHeight = a.getDimensionPixelSize(10, -1);

        int imageViewHolderWidth = a.getDimensionPixelSize(9, -1);
        int imageViewHolderHeight = a.getDimensionPixelSize(7, -1);

        int imageUnderlineViewWidth = a.getDimensionPixelSize(12, -1);
        int imageViewMarginLeft = a.getDimensionPixelSize(11, -1);
        int imageViewHolderMarginRight = a.getDimensionPixelSize(8, -1);

        boolean useWhiteStyle = a.getBoolean(3, false);
        boolean shouldHideImage = a.getBoolean(6, false);
        boolean alignTextContainerToTop = a.getBoolean(0, false);
        boolean adaptBodyLinesNumAccordingToImageVisibility = a.getBoolean(5, false);

        int maxpertTextStyleAsInt = a.getInteger(14, 0);

        boolean makeControlsNotClickable = a.getBoolean(4, false);

        a.recycle();

        if (textBodyMaxLines != -1) {
            bodyView.setMaxLines(textBodyMaxLines);
        }

        // This runs after the max-lines step, so the fixed line count comes from the attribute
        // when one is given. With a max of 3, the body always reserves three lines of height, even
        // for one line of text.
        if (adaptBodyLinesNumAccordingToImageVisibility) {
            final int lines = bodyView.getMaxLines();
            bodyView.setLines(lines);
        }

        if (alignTextContainerToTop) {
            setViewGroupAlignment(textContainer, Gravity.TOP);
        }

        // Width and height are applied in separate steps so either can be set alone. Each step
        // fetches the view's layout params again and writes them back.
        if (imageViewWidth != -1) {
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imageViewWidth;
            imageView.setLayoutParams(layoutParams);
        }

        if (imageViewHeight != -1) {
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imageViewHeight;
            imageView.setLayoutParams(layoutParams);
        }

        if (imageViewHolderWidth != -1) {
            final ViewGroup.LayoutParams layoutParams = imageViewHolder.getLayoutParams();
            layoutParams.width = imageViewHolderWidth;
            imageViewHolder.setLayoutParams(layoutParams);
        }

        if (imageViewHolderHeight != -1) {
            final ViewGroup.LayoutParams layoutParams = imageViewHolder.getLayoutParams();
            layoutParams.height = imageViewHolderHeight;
            imageViewHolder.setLayoutParams(layoutParams);
        }

        if (imageUnderlineViewWidth != -1) {
            final ViewGroup.LayoutParams layoutParams = underlineView.getLayoutParams();
            layoutParams.width = imageUnderlineViewWidth;
            underlineView.setLayoutParams(layoutParams);
        }

        // This value becomes the image's left padding, not a margin, and the other three padding
        // sides are kept.
        if (imageViewMarginLeft != -1) {
            imageView.setPadding(
                imageViewMarginLeft,
                imageView.getPaddingTop(),
                imageView.getPaddingRight(),
                imageView.getPaddingBottom()
            );
        }

        if (imageViewHolderMarginRight != -1) {
            // The cast assumes the container's parent is a LinearLayout. The margin goes on the
            // outer image container, not on the holder.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewContainer.getLayoutParams();
            layoutParams.rightMargin = imageViewHolderMarginRight;
            imageViewContainer.setLayoutParams(layoutParams);
        }

        // These appearances are set before applyTheme, which sets appearances on the same three
        // views again, so any attribute the theme styles also define wins.
        if (useWhiteStyle) {
            headlineView.setTextAppearance(getContext(), R.style.android_face_name_white);
            subheadlineView.setTextAppearance(getContext(), R.style.android_face_title_internal_white);
            bodyView.setTextAppearance(getContext(), R.style.android_review_title_white);
        }

        if (shouldHideImage) {
            imageViewContainer.setVisibility(GONE);
        }

        // Only the headline and the image lose clickability; the action title stays clickable.
        if (makeControlsNotClickable) {
            headlineView.setClickable(false);
            imageView.setClickable(false);
        }

        // fromId throws IllegalArgumentException for an integer with no matching theme (for
        // example 4), which aborts construction. The default 0 maps to DEFAULT.
        applyTheme(MaxpertTheme.fromId(maxpertTextStyleAsInt));

        // Children may draw outside their bounds and into padding. The orientation is forced to
        // horizontal whatever was set in XML.
        setClipChildren(false);
        setClipToPadding(false);
        setOrientation(HORIZONTAL);
    }

    /**
     * The view's params must be LinearLayout.LayoutParams. In this horizontal layout the gravity
     * sets the child's vertical alignment, so TOP pins it to the top edge.
     */
    private void setViewGroupAlignment(ViewGroup viewGroup, int gravity) {
        final LinearLayout.LayoutParams textContainerLayoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
        textContainerLayoutParams.gravity = gravity;
        viewGroup.setLayoutParams(textContainerLayoutParams);
    }

    /**
     * Every listed theme sets all three text appearances and removes extra body line spacing; the
     * themes differ in layout. DEFAULT and C3D on a tablet get a white background and a fixed text
     * width, and on a phone get top alignment with top margins. C3X splits the same way but always
     * sets a transparent background. C1B uses top alignment and margins on any device.
     */
    private void applyTheme(MaxpertTheme theme) {
        final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        switch (theme) {
            case DEFAULT:
            case C3D:
                setTextAppearance(headlineView, R.style.maxpert_headline);
                setTextAppearance(subheadlineView, R.style.maxpert_sub_headline);
                setTextAppearance(bodyView, R.style.maxpert_body);
                removeLineSpacingExtra(bodyView);

                if (isTablet) {
                    setBackgroundColor(getResources().getColor(R.color.white));
                    setFixedWidthToViewGroup(textContainer, R.dimen.c3d_module_maxpert_text_container_width);
                } else {
                    applyC3dPhoneStyle();
                }
                break;
            case C3X:
                setTextAppearance(headlineView, R.style.c3x_maxpert_headline);
                setTextAppearance(subheadlineView, R.style.c3x_maxpert_sub_headline);
                setTextAppearance(bodyView, R.style.c3x_maxpert_body);
                removeLineSpacingExtra(bodyView);

                setBackgroundColor(getResources().getColor(android.R.color.transparent));

                if (isTablet) {
                    setFixedWidthToViewGroup(textContainer, R.dimen.c3d_module_maxpert_text_container_width);
                } else {
                    applyC3dPhoneStyle();
                }
                break;
            case C1B:
                setTextAppearance(headlineView, R.style.maxpert_headline);
                setTextAppearance(subheadlineView, R.style.maxpert_sub_headline);
                setTextAppearance(bodyView, R.style.maxpert_body);
                removeLineSpacingExtra(bodyView);

                setViewGroupAlignment(textContainer, Gravity.TOP);
                setViewGroupAlignment(imageViewContainer, Gravity.TOP);
                setTopMargin(textContainer, R.dimen.maxpert_text_container_margin_top);
                setTopMargin(imageViewContainer, R.dimen.maxpert_face_margin_top);
                break;
            default:
                Timber.w("Unexpected maxpert style[%s] was received", theme);
                break;
        }
    }

    /**
     * Sets the container's width to the dimension resolved to pixels. The parameter shadows the
     * field of the same name.
     */
    private void setFixedWidthToViewGroup(ViewGroup textContainer, int dimenResId) {
        final Resources resources = getResources();
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textContainer.getLayoutParams();
        layoutParams.width = resources.getDimensionPixelSize(dimenResId);
        textContainer.setLayoutParams(layoutParams);
    }

    private void applyC3dPhoneStyle() {
        setViewGroupAlignment(textContainer, Gravity.TOP);
        setViewGroupAlignment(imageViewContainer, Gravity.TOP);
        setTopMargin(textContainer, R.dimen.maxpert_text_container_margin_top);
        setTopMargin(imageViewContainer, R.dimen.maxpert_face_margin_top);
    }

    /**
     * Sets the additive line spacing to 0 and keeps the multiplier read from bodyView, whichever
     * TextView is passed.
     */
    private void removeLineSpacingExtra(TextView textView) {
        textView.setLineSpacing(0.0f, bodyView.getLineSpacingMultiplier());
    }

    private void setTopMargin(ViewGroup viewGroup, int dimenResId) {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(dimenResId);
    }

    /**
     * From API 23 the single-argument TextView method is used; older versions need the deprecated
     * form that takes a Context.
     */
    @SuppressWarnings("deprecation")
    private void setTextAppearance(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(getContext(), resId);
        }
    }

    @Override
    public void setActionVisibility(int visibility) {
        actionTitleView.setVisibility(visibility);
    }

    @Override
    public void setHeadline(String headline) {
        headlineView.setText(headline);
    }

    @Override
    public void setSubheadline(String subheadline) {
        subheadlineView.setText(subheadline);
    }

    @Override
    public void setBody(String body) {
        bodyView.setText(body);
    }

    @Override
    public void setImage(Image image) {
        // Clearing first cancels any pending load for this ImageView, so an earlier, slower
        // request cannot later replace the new image. A null image leaves the view cleared.
        Glide.clear(imageView);

        if (image != null) {
            Glide.with(getContext()).load(image).into(imageView);
        }
    }

    /**
     * Shows or hides the whole image container, the same view the hide-image attribute sets to
     * GONE.
     */
    @Override
    public void setImageVisibility(int visibility) {
        imageViewContainer.setVisibility(visibility);
    }

    @Override
    public void setActionTitle(String actionTitle) {
        ViewUtils.setTextOrGoneIfEmpty(actionTitleView, actionTitle);
    }

    @Override
    public void setTheme(MaxpertTheme theme) {
        // The theme is applied on top of the current state, and nothing is reset first. For
        // example, switching from C1B to C3D on a tablet keeps C1B's top alignment and top
        // margins.
        applyTheme(theme);
    }

    @OnClick(R.id.face_review_image)
    protected void onImageClicked(View view) {
        if (callbacks != null) {
            callbacks.onMaxpertImageClicked();
        }
    }

    @OnClick(R.id.face_review_headline)
    protected void onHeadlineClicked(View view) {
        if (callbacks != null) {
            callbacks.onMaxpertHeadlineClicked();
        }
    }

    @OnClick(R.id.face_review_action_title)
    protected void onActionClicked(View view) {
        if (callbacks != null) {
            callbacks.onMaxpertActionClicked();
        }
    }

    // Consumes all touch events.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true only affects events no child handled, so the image, headline and action
        // still get their clicks. All other touches stop here instead of reaching the parent.
        return true;
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void removeCallbacks() {
        this.callbacks = null;
    }
}
