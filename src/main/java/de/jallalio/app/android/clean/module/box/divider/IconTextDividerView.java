/*
 * Frame layout that inflates its icon-and-text content into itself and binds the image and text
 * children on construction. setDrawable and setText are forwarded to those children. The
 * interface's setBackgroundResource is met by the inherited View method.
 */
package de.jallalio.app.android.clean.module.box.divider;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class IconTextDividerView extends FrameLayout implements IconTextDivider {

    @BindView(R.id.divider_icon_text_image)
    ImageView mImageView;

    @BindView(R.id.divider_icon_text_text)
    TextView mTextView;

    public IconTextDividerView(Context context) {
        // Each shorter constructor chains down to the three-argument one, so init runs once per
        // instance.
        this(context, null);
    }

    public IconTextDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only usable on Lollipop and later, where the four-argument FrameLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconTextDividerView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                               final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before binding, because ButterKnife looks up the two children that
        // this layout adds.
        inflate(getContext(), R.layout.mi_common_divider_icon_text_content, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setDrawable(final int id) {
        mImageView.setImageResource(id);
    }

    @Override
    public void setText(final CharSequence text) {
        mTextView.setText(text);
    }
}
