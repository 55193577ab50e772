/*
 * Presenter that fills a SeasonDescriptionView from a SeasonDetailsViewModel. It passes the
 * synopsis straight through, formats the age rating with FskUtilsKt.fskRating and builds the
 * production line from a string resource.
 */
package de.jallalio.app.android.clean.module.box.seasondescription;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonDetailsViewModel;
import de.jallalio.vop.common.FskUtilsKt;

public class SeasonDescriptionViewPresenter extends MVPAbstractModelPresenter<SeasonDetailsViewModel, SeasonDescriptionView> {
    private final Context mContext;

    public SeasonDescriptionViewPresenter(Activity activity) {
        mContext = activity;
    }

    @Override
    protected void populateView(SeasonDescriptionView view, SeasonDetailsViewModel model) {
        view.setSynopsis(model.getSynopsis());
        // The raw age rating is turned into display text here, so the view only has to show a
        // finished string.
        String fskFormatted = FskUtilsKt.fskRating(model.getAgeRatingInfo());
        view.setAgeRatingInfo(fskFormatted);
        Resources resources = mContext.getResources();
        // Countries are joined with ", " and passed together with the production year as the two
        // format arguments. For example, ["DE", "AT"] and 2010 give "DE, AT" and 2010 to
        // season_description_production_info.
        String productionInfo = resources.getString(
            R.string.season_description_production_info,
            TextUtils.join(", ",  model.getCountries()),
            model.getProductionYear()
        );
        view.setProductionInfo(productionInfo);
    }
}
