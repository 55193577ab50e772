/*
 * Defines the contract between the series detail presenter and its screen. The presenter pushes
 * the page content through these setters: header and title, season list, season descriptions,
 * episodes for each season, paging state, hero image and footer data. The nested
 * PremiumSeriesDetailPageCallback carries user actions back the other way. The loading, error and
 * content states and the callback registration come from MVPDynamicLoadingView.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import android.support.v4.util.Pair;

import de.jallalio.app.android.clean.common.mvp.MVPDynamicLoadingView;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.CopyrightViewData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonDetailsViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.view.ResumePlayButton;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.component.Image;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PremiumSeriesDetailPageView extends MVPDynamicLoadingView<PremiumSeriesDetailPageView.PremiumSeriesDetailPageCallback> {

    /**
     * The Integer in the pair and the map keys are passed to the adapter as-is. This interface
     * fixes no meaning for them.
     */
    void setEpisodesForSeason(Pair<Integer, Map<Integer, SeriesAdapterData<EpisodeViewModel>>> episodesForSeason);

    /**
     * Switches the adapter's load-more item on or off.
     */
    void shouldDisplayLoadMore(boolean hasMore);

    /**
     * Reports a failed episode load at the given position, so the adapter can update that row.
     */
    void onErrorLoadingEpisode(int position);

    void setEpisodesTotalSize(int mSeasonId, int mTotalEpisodes);

    /**
     * Resets the adapter's content; in the activity this is adapter.reset().
     */
    void clear();

    /**
     * In the activity, a null image or an image with an empty URL hides the hero area.
     */
    void setHeroImage(Image heroImage);

    ResumePlayButton getHeroResumePlayButton();

    void setupSeasonList(List<SeriesAdapterData<SeasonViewModel>> seriesAdapterData);

    void setSeasonDescription(HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> seasonDescriptionModelList);

    void setHeaderData(SeriesAdapterData seriesHeaderViewData, SeriesAdapterData pageTitleViewData);

    void setCopyright(SeriesAdapterData<CopyrightViewData> copyrightViewData);

    void setC7dData(SeriesAdapterData<C7d_CoverlaneComponent> data);

    void setPageTitle(String episodeTitle);

    /**
     * Events the screen sends to its presenter; extends PageCallbacks so the same object can also
     * serve as the page-level callback.
     */
    interface PremiumSeriesDetailPageCallback extends PageCallbacks {
        void onRetryClicked();

        void onRefresh();

        void onHeroPlayClicked();
    }
}
