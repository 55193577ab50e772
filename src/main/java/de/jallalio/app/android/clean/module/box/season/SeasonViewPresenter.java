/*
 * Presenter that turns a SeasonViewModel into calls on a SeasonView. In populateView it formats
 * headline strings from resources, maps the model's Quality to an icon drawable and passes the
 * cover URL and languages through. setShowSeriesHeadline holds a flag that the next populateView
 * reads to decide whether the series title line is shown.
 */
package de.jallalio.app.android.clean.module.box.season;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.Quality;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;

public class SeasonViewPresenter extends MVPAbstractModelPresenter<SeasonViewModel, SeasonView> {
    private final Context mContext;

    /**
     * Defaults to false; it must be set before populateView runs to take effect for that pass.
     */
    private boolean mShowSeriesHeadline;

    public SeasonViewPresenter(Activity activity) {
        mContext = activity;
    }

    @Override
    protected void populateView(SeasonView view, SeasonViewModel model) {
        Resources resources = mContext.getResources();
        view.setImageUrl(model.getImageUrl());
        view.setSeasonHeadline(
            resources.getString(
                R.string.asset_information_season_number,
                model.getIndex()
            )
        );
        // The sub-headline is always passed an empty string in this presenter.
        view.setSeasonSubHeadline("");
        // With the flag on, the series title is formatted into season_series_headline; with it
        // off, an empty string is passed.
        if (mShowSeriesHeadline)
            view.setSeasonSeriesHeadline(
                resources.getString(
                    R.string.season_series_headline,
                    model.getSeriesTitle()
                )
            );
        else
            view.setSeasonSeriesHeadline("");
        // HD and HDTV each get their own drawable; any other quality passes resource id 0 to
        // setQualityIcon.
        if (model.getQuality() == Quality.HD)
            view.setQualityIcon(R.drawable.icon_asset_info_hd);
        else if (model.getQuality() == Quality.HDTV)
            view.setQualityIcon(R.drawable.icon_asset_info_hdtv);
        else
            view.setQualityIcon(0);
        view.setLanguages(model.getAvailableLanguages());
    }

    public void setShowSeriesHeadline(boolean showSeriesHeadline) {
        this.mShowSeriesHeadline = showSeriesHeadline;
    }
}
