/*
 * LinearLayout that carries out SeasonDescriptionView for the season description box. It inflates
 * its layout into itself, binds the three text views and turns itself vertical. Each setter then
 * writes a presenter-formatted string into one of those views, and the boolean screen-size
 * resource decides whether the production line gets a location icon.
 */
package de.jallalio.app.android.clean.module.box.seasondescription;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;

public class SeasonDescriptionViewImpl extends LinearLayout
        implements SeasonDescriptionView {

    @BindView(R.id.season_synopsis)
    TextView mSynopsis;
    @BindView(R.id.season_production_info)
    TextView mProductionInfo;
    @BindView(R.id.season_age_rating_info)
    TextView mAgeRatingInfo;
    /**
     * Read once in init; only setProductionInfo checks it.
     */
    private boolean isSw600dp;

    public SeasonDescriptionViewImpl(Context context) {
        this(context, null);
    }

    public SeasonDescriptionViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeasonDescriptionViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeasonDescriptionViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), R.layout.mi_season_description_item, this);
        ButterKnife.bind(this);
        // Set in code after inflation, so the vertical orientation of this box does not depend on
        // the inflated layout.
        this.setOrientation(VERTICAL);
        isSw600dp = getResources().getBoolean(R.bool.is_sw600dp);
    }

    @Override
    public void setSynopsis(String synopsis) {
        ViewUtils.setTextOrGoneIfEmpty(mSynopsis, synopsis);
    }

    @Override
    public void setProductionInfo(String productionInfo) {
        // On screens other than sw600dp the location icon is put on the left before the text is
        // set; the other three sides are cleared.
        if(!isSw600dp){
            mProductionInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mobile_special_location_blue_bayoux, 0, 0, 0);
        }
        ViewUtils.setTextOrGoneIfEmpty(mProductionInfo, productionInfo);
    }

    @Override
    public void setAgeRatingInfo(String ageRatingInfo) {
        // The rating string from the presenter is handed whole to ViewUtils.setFskRating, which
        // decides how it is shown.
        ViewUtils.setFskRating(mAgeRatingInfo, ageRatingInfo);
    }
}
