/*
 * Android view that shows a Maxpert's images, title, name, bio, an optional video button and an
 * optional quote block. Every constructor runs init, which inflates the layout into this
 * RelativeLayout, binds the child views through ButterKnife and then requests activity-scope
 * injection, which sets mMGlide through injectWith. setMaxpert fills the views, choosing
 * device-specific variants of the hero image and bio text, and the two click handlers forward taps
 * to the Callbacks set by the presenter, if any.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.domain.model.component.Video;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class MaxpertDetailInfoView extends RelativeLayout implements ScopedInjector<ActivityComponent>, MaxpertDetailInfo {

    @BindView(R.id.maxpert_detail_hero)
    ImageView mImageViewHero;

    @BindView(R.id.maxpert_detail_head)
    ImageView mImageViewHead;

    @BindView(R.id.maxpert_detail_video_action)
    Button mButtonVideoAction;

    @BindView(R.id.maxpert_detail_title)
    TextView mTextViewTitle;

    @BindView(R.id.maxpert_detail_name)
    TextView mTextViewName;

    @BindView(R.id.maxpert_detail_bio)
    TextView mTextViewBio;

    @BindView(R.id.maxpert_detail_quote)
    TextView mTextViewQuote;

    @BindView(R.id.maxpert_detail_quote_action)
    TextView mTextViewQuoteAction;

    /**
     * Set by injection rather than by ButterKnife, so it is only usable after init's inject step
     * has run.
     */
    j mMGlide;

    @BindView(R.id.maxpert_detail_quote_container)
    View mQuoteContainer;

    /**
     * Null until the presenter calls setCallbacks and set back to null before detach; both click
     * handlers check for null.
     */
    private Callbacks mCallbacks;

    public MaxpertDetailInfoView(Context aContext) {
        this(aContext, null);
    }

    public MaxpertDetailInfoView(Context aContext, AttributeSet aAttrs) {
        this(aContext, aAttrs, 0);
    }

    public MaxpertDetailInfoView(Context aContext, AttributeSet aAttrs, int aDefStyleAttr) {
        super(aContext, aAttrs, aDefStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxpertDetailInfoView(Context aContext, AttributeSet aAttrs, int aDefStyleAttr, int aDefStyleRes) {
        super(aContext, aAttrs, aDefStyleAttr, aDefStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before binding, because ButterKnife looks up the child ids inside
        // this view.
        View.inflate(getContext(), R.layout.mi_maxpert_detail_view, this);
        ButterKnife.bind(this);
        // Injection has to succeed here, since loadImageInto uses mMGlide without a null check.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(ActivityComponent aInjector) {
        aInjector.inject(this);
    }

    @Override
    public void setMaxpert(Maxpert aMaxpert) {
        loadImageInto(aMaxpert.getImageLeftColor(), mImageViewHead);

        final Image heroImage;
        // Phones use the dedicated phone background; every other device gets the general
        // background.
        if (UIUtils.isPhone(getContext())) {
            heroImage = aMaxpert.getImageBackgroundPhone();
        } else {
            heroImage = aMaxpert.getImageBackground();
        }
        loadImageInto(heroImage, mImageViewHero);

        Video video = aMaxpert.getVideo();
        // The button is shown only when a video exists and has a non-empty URL; INVISIBLE rather
        // than GONE keeps its space in the layout, so surrounding views do not shift.
        if (video != null && !TextUtils.isEmpty(video.getUrl())) {

            mButtonVideoAction.setVisibility(VISIBLE);
        } else {
            mButtonVideoAction.setVisibility(INVISIBLE);
        }

        mTextViewTitle.setText(aMaxpert.getTitle());
        mTextViewName.setText(aMaxpert.getFullName());

        // Smaller tablets get the short introduction instead of the full bio.
        if (UIUtils.isSmallerTablet(getContext())) {
            mTextViewBio.setText(aMaxpert.getIntroductionShort());
        } else {
            mTextViewBio.setText(aMaxpert.getBio());
        }

        // Without a quote the whole container is GONE, so it takes no space and its action cannot
        // be tapped.
        if (aMaxpert.getQuote() != null) {
            mQuoteContainer.setVisibility(VISIBLE);
            mTextViewQuote.setText(aMaxpert.getQuote().getContent());
            mTextViewQuoteAction.setText(aMaxpert.getQuote().getActionTitle());
        } else {
            mQuoteContainer.setVisibility(GONE);
        }
    }

    /**
     * Null images are skipped and the target view is left untouched, so a Maxpert lacking that
     * image keeps the view's previous content.
     */
    private void loadImageInto(Image aImage, ImageView aImageView) {
        if (aImage != null) {
            mMGlide
                .a(aImage)
                .a(aImageView);
        }
    }

    @Override
    public void setCallbacks(Callbacks aCallbacks) {
        mCallbacks = aCallbacks;
    }


    @OnClick(R.id.maxpert_detail_video_action)
    public void onVideoActionClicked(View aView) {
        // Taps before setCallbacks or after detach are ignored.
        if (mCallbacks != null)
            mCallbacks.onVideoActionClicked(this);
    }

    @OnClick(R.id.maxpert_detail_quote_action)
    public void onQuoteActionClicked(View aView) {
        if (mCallbacks != null)
            mCallbacks.onQuoteActionClicked(this);
    }
}
