/*
 * Custom FrameLayout that inflates its own text-box layout and implements SimpleText by forwarding
 * headline, body and style to two bound TextViews. Every constructor ends in init, so the child
 * views exist and are bound however the view is created, from code or from XML.
 */
package de.jallalio.app.android.clean.module.box.simpletext;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;

public class SimpleTextImpl extends FrameLayout implements SimpleText {
    @BindView(R.id.simple_text_body)
    TextView mTextView;

    @BindView(R.id.simple_text_headline)
    TextView mHeadline;

    public SimpleTextImpl(final Context context) {
        super(context);
        init();
    }

    public SimpleTextImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleTextImpl(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleTextImpl(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the two TextViews up by
     * id inside the inflated layout and would find nothing before it.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_view_simple_text, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void setBody(final CharSequence text) {
        mTextView.setText(text);
    }

    @Override
    public void setStyle(final int style) {
        // The style goes to the body TextView only; the headline keeps whatever appearance the
        // layout gives it.
        mTextView.setTextAppearance(getContext(), style);
    }

    @Override
    public void setHeadline(final CharSequence text) {
        // The headline goes through ViewUtils.setTextOrGoneIfEmpty rather than a plain setText,
        // unlike the body.
        ViewUtils.setTextOrGoneIfEmpty(mHeadline, text);
    }

}
