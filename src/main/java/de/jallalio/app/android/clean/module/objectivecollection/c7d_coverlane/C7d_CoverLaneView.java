/*
 * Android view for the cover lane. It inflates its layout into itself, binds child views with
 * ButterKnife, and applies the presenter's setters to them. Every constructor calls init before
 * applyStyle, because styling writes to a bound child. Headline-area clicks and side-scroller
 * state changes are forwarded to listeners held in fields, so they can be set, replaced or cleared
 * after construction.
 */
package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.Utils;

public class C7d_CoverLaneView extends LinearLayout implements C7d_CoverLane {

    @BindView(R.id.c7d_coverlane_top_decoration)
    View mTopDecoration;
    @BindView(R.id.c7d_coverlane_headline)
    TextView mHeadlineTextView;
    @BindView(R.id.c7d_coverlane_headline_action_text)
    TextView mHeadlineButton;
    @BindView(R.id.c7d_coverlane_headline_wrapper)
    ViewGroup mHeadlineWrapper;
    @BindView(R.id.c7d_coverlane_assets)
    AssetSideScrollerView mAssetSideScrollerView;

    /**
     * Set by the presenter. While it is null, headline clicks are ignored.
     */
    private Callbacks mCallbacks;

    /**
     * Optional outside listener. The forwarding lambda in init reads it on every scroll-state
     * event.
     */
    private AssetSideScroller.OnScrollStateChangedListener scrollStateChangedListener;

    public C7d_CoverLaneView(final Context context) {
        // There are no attributes here, so applyStyle is skipped and the headline wrapper keeps
        // its layout background.
        super(context);
        init();
    }

    public C7d_CoverLaneView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        // init must come first: applyStyle writes to mHeadlineWrapper, which is only bound inside
        // init.
        applyStyle(attrs, 0, 0);
    }

    public C7d_CoverLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        applyStyle(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C7d_CoverLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        applyStyle(attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout. ButterKnife.bind must follow, because the bound ids exist only after
        // inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.mi_view_c7d_cover_lane, this, true);
        ButterKnife.bind(this);

        // Registered once. It null-checks the field, so setScrollStateChangedListener can swap or
        // clear the target later without touching the scroller.
        mAssetSideScrollerView.setOnScrollStateChangedListener(state -> {
            if (scrollStateChangedListener != null) {
                scrollStateChangedListener.onScrollStateChanged(state);
            }
        });

        setOrientation(VERTICAL);
    }

    private void applyStyle(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // Resolves the styleable from the explicit attributes first, then defStyleAttr, then
        // defStyleRes.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.C7dCoverLaneView, defStyleAttr, defStyleRes);
        // Reads index 0 of the styleable. When it is unset, the headline wrapper falls back to the
        // cold gray color resource.
        int headlineColor = typedArray.getColor(0,
                ContextCompat.getColor(getContext(), R.color.mi_cold_gray));
        // TypedArray instances are pooled by the framework and must be recycled once read.
        typedArray.recycle();

        mHeadlineWrapper.setBackgroundColor(headlineColor);
    }

    @OnClick(R.id.c7d_coverlane_headline_wrapper)
    void onHeadlineAreaClicked() {
        if (mCallbacks != null) {
            mCallbacks.onHeadlineActionClicked(this);
        }
    }

    @Override
    public void setHeadline(final CharSequence headline) {
        // The truncation limit comes from an integer resource. The truncated text is then handed
        // to ViewUtils.setTextOrGoneIfEmpty.
        final int maxLength = getContext().getResources().getInteger(R.integer.coverlane_headline_max_length);
        final CharSequence enhancedHeadline = Utils.truncateAndEllipsize(headline, maxLength);
        ViewUtils.setTextOrGoneIfEmpty(mHeadlineTextView, enhancedHeadline);
    }

    @Override
    public void setHeadlineButtonText(final CharSequence text) {
        mHeadlineButton.setText(text);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void setTopDecoration(final boolean hasTopDecoration, final int color) {
        // GONE rather than INVISIBLE, so a hidden decoration takes no vertical space.
        if (hasTopDecoration) {
            mTopDecoration.setVisibility(VISIBLE);
            mTopDecoration.getBackground().setLevel(color);
        } else {
            mTopDecoration.setVisibility(GONE);
        }
    }

    @Override
    public void setSideScrollerBackgroundColor(final int color) {
        mAssetSideScrollerView.setBackgroundColor(color);
    }

    @Override
    public void setClickable(final boolean clickable) {
        // Overrides View.setClickable but only toggles the headline wrapper; the lane itself keeps
        // its own clickability. A non-clickable wrapper does not react to taps, so no headline
        // callback fires.
        mHeadlineWrapper.setClickable(clickable);
    }

    @Override
    public AssetSideScroller getAssetSideScroller() {
        // Handed out so the presenter's child presenter can attach to the scroller directly.
        return mAssetSideScrollerView;
    }

    @Override
    public void setScrollStateChangedListener(final AssetSideScroller.OnScrollStateChangedListener scrollListener) {
        scrollStateChangedListener = scrollListener;
    }

}
