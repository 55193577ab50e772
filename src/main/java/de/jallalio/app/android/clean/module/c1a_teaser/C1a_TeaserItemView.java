/*
 * Shows one teaser: a cover image loaded through the injected mGlide, and a Maxpert review box
 * that appears only when review info with a Maxpert is supplied. Taps on the cover go to a
 * registered callback. Each constructor runs init, which injects mGlide, inflates the item layout
 * into this frame and binds the view fields, so the setters are usable right after construction.
 * Taps that arrive before setCallbacks, or after it was given null, are ignored.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.j;

import javax.inject.Inject;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.utils.NameUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;

public class C1a_TeaserItemView extends FrameLayout implements C1a_TeaserItem {

    @BindView(R.id.teaser_cover)
    ImageView mCoverImage;

    @BindView(R.id.teaser_face_review_view)
    MaxpertReviewView mMaxpertReviewView;

    @Inject
    j mGlide;

    private Callback mCallbacks;

    public C1a_TeaserItemView(Context context) {
        super(context);
        init(context);
    }

    public C1a_TeaserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1a_TeaserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public C1a_TeaserItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Order matters. Injection comes first so mGlide is set. ButterKnife.bind must follow inflate
     * because the bound ids exist only in the inflated layout; binding first would throw on the
     * required cover and review views.
     */
    private void init(Context context) {
        InjectHelper.getActivityComponent(context).inject(this);
        inflate(context, R.layout.mi_view_c1a_teaser_item, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setImageUrl(String url) {
        mGlide.a(url).a(mCoverImage);
    }

    @Override
    public void setMaxpertReviewInfo(MaxpertReviewInfo reviewInfo) {
        // A null info, or one without a Maxpert, hides the whole box with GONE so it takes no
        // space. Otherwise the box is set VISIBLE explicitly, because an earlier call may have
        // hidden it.
        if (reviewInfo == null || reviewInfo.getMaxpert() == null) {
            mMaxpertReviewView.setVisibility(GONE);
        } else {
            Maxpert maxpert = reviewInfo.getMaxpert();

            mMaxpertReviewView.setVisibility(VISIBLE);
            mMaxpertReviewView.setImage(maxpert.getImageLeftSw());
            mMaxpertReviewView.setHeadline(maxpert.getFullName());
            mMaxpertReviewView.setSubheadline(maxpert.getTitle());
            mMaxpertReviewView.setBody(reviewInfo.getBodyText());

            String firstname = maxpert.getFirstname();
            // The action title fills the maxpert_s_opinion string with the first name as returned
            // by NameUtils.getApostrophedName.
            mMaxpertReviewView.setActionTitle(getContext().getString(R.string.maxpert_s_opinion, NameUtils.getApostrophedName(firstname)));
        }
    }

    @Override
    public MaxpertReviewView getReviewView() {
        return mMaxpertReviewView;
    }

    @Override
    public void setCallbacks(Callback callback) {
        // Replaces any earlier callback; passing null switches tap reporting off.
        this.mCallbacks = callback;
    }

    /**
     * The ViewBinding class wires this method to the cover image. The callback receives this item
     * view, so the receiver can tell which teaser was tapped.
     */
    @OnClick (R.id.teaser_cover)
    public void onClick(View view) {
        if (mCallbacks != null) {
            mCallbacks.onTeaserClicked(this);
        }
    }
}
