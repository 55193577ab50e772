/*
 * A linear layout that shows the cast description. On construction it inflates its content layout
 * into itself and binds the teaser and long description text views. The presenter then sets their
 * text through the CastDetailInformation methods.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;

public class CastDetailInformationView extends LinearLayout implements CastDetailInformation {

    @BindView(R.id.cast_detail_description_teaser)
    TextView mDescriptionTeaser;

    @BindView(R.id.cast_detail_description_long)
    TextView mDescription;

    public CastDetailInformationView(Context context) {
        super(context);
        init();
    }

    public CastDetailInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CastDetailInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here, so the text views are bound whichever constructor the layout
     * inflater uses.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_cast_detail_information_content, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setDescriptionTeaser(CharSequence string) {
        // A null or empty teaser leaves the view unchanged; only non-empty text reaches
        // setTextOrGoneIfEmpty.
        if (string != null && !string.equals("")) {
            ViewUtils.setTextOrGoneIfEmpty(mDescriptionTeaser, string);
        }
    }

    @Override
    public void setDescription(CharSequence string) {
        mDescription.setText(string);
    }
}
