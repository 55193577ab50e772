/*
 * Displays one review page: a MaxpertReview plus an optional video image that Glide loads and
 * whose taps are forwarded to a registered callback. All constructors inflate the same layout and
 * bind the fields; the presenter then reads the review widget, sets the image and adds or removes
 * callbacks.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.domain.model.component.Image;

public class C1d_ReviewView extends FrameLayout implements C1d_Review {

    @BindView(R.id.face_review_view)
    MaxpertReview mFaceReview;

    @BindView(R.id.video_review_image)
    ImageView mVideoImageView;

    private Callbacks mCallbacks;

    public C1d_ReviewView(Context context) {
        super(context);
        init();
    }

    public C1d_ReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public C1d_ReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.mi_view_c1d_movie_review_content_item, this);
        // Full width, content height, vertically centered within its parent frame.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        ButterKnife.bind(this);
    }

    @Override
    public MaxpertReview getMaxpertReview() {
        return mFaceReview;
    }

    @Override
    public void setVideoReviewImage(Image image) {
        // The image view is optional in the binding and may be absent from the layout, so both it
        // and the image are null-checked; a null image leaves any earlier picture in place.
        if (mVideoImageView != null && image != null) {
            Glide.with(getContext())
                    .load(image)
                    .into(mVideoImageView);
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    @Optional
    @SuppressWarnings("unused")
    @OnClick(R.id.video_review_image)
    protected void onItemImageClicked(View view) {
        // Taps made before setCallbacks or after removeCallbacks are ignored.
        if (mCallbacks != null) {
            mCallbacks.onVideoReviewImageClicked();
        }
    }
}
