/*
 * Android view for the resume lane. It inflates its layout into itself as a vertical LinearLayout
 * and binds children with ButterKnife. It tints the scroller background from XML attributes and
 * truncates the headline before showing it. The embedded scroller is exposed for the child
 * presenter.
 */
package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScroller;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.Utils;

public class ResumeLaneView extends LinearLayout implements ResumeLane {

    @BindView(R.id.resumelane_headline)
    TextView mHeadlineTextView;
    @BindView(R.id.resumelane_headline_action)
    TextView mHeadlineButton;
    @BindView(R.id.resumelane_headline_wrapper)
    ViewGroup mHeadlineWrapper;
    @BindView(R.id.resumelane_assets)
    ResumeScrollerView mResumeScrollerView;

    public ResumeLaneView(final Context context) {
        // Without attributes, applyStyle is skipped, so the scroller keeps its layout background.
        super(context);
        init();
    }

    public ResumeLaneView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // init must run first because applyStyle writes to the bound scroller.
        init();
        applyStyle(attrs, 0, 0);
    }

    public ResumeLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        applyStyle(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ResumeLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        applyStyle(attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this layout before
        // binding.
        LayoutInflater.from(getContext()).inflate(R.layout.mi_view_resume_lane, this, true);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    private void applyStyle(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ResumeLaneView, defStyleAttr, defStyleRes);

        // Reads index 1 of the styleable. It defaults to the white color resource when the
        // attribute is unset.
        int backgroundColor = typedArray.getColor(1,
                ContextCompat.getColor(getContext(), R.color.white));
        typedArray.recycle();

        mResumeScrollerView.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setHeadline(final CharSequence headline) {
        // Uses the same max-length integer resource as the cover lane headline.
        final int maxLength = getContext().getResources().getInteger(R.integer.coverlane_headline_max_length);
        final CharSequence enhancedHeadline = Utils.truncateAndEllipsize(headline, maxLength);
        ViewUtils.setTextOrGoneIfEmpty(mHeadlineTextView, enhancedHeadline);
    }

    @Override
    public ResumeScroller getResumeScroller() {
        return mResumeScrollerView;
    }
}
