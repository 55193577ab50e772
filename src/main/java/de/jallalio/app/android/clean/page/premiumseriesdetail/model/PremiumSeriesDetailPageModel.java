package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.component.C1d_ReviewCollectionComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.business.catalog.series.detail.SeriesDetailMvp;

import java.util.HashMap;
import java.util.List;

public class PremiumSeriesDetailPageModel implements SeriesDetailMvp.Model {

    /**
     * The getter returns this map itself, not a copy, so callers that put entries into it change
     * the model's state directly; setEpisodeMap replaces it wholesale.
     */
    private HashMap<Integer, List<SeriesAdapterData<EpisodeViewModel>>> mEpisodeMap = new HashMap<>();
    /**
     * Null until setSeriesAdapterData is called, unlike the two maps, so readers must handle null
     * before the first set.
     */
    private List<SeriesAdapterData<SeasonViewModel>> mSeriesAdapterData;
    private HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> mSeasonDescriptionMap = new HashMap<>();
    private SeriesAdapterData<SeriesViewModel> mSeries;
    private SeriesAdapterData<C1d_ReviewCollectionComponent> mReviewList;
    private SeriesAdapterData<C7d_CoverlaneComponent> mC7dData;
    private SeriesAdapterData<CopyrightViewData> mCopyright;
    private Image heroImage;
    private Series mSeriesAsset;
    private Episode mEpisodeAsset;

    public SeriesAdapterData<C1d_ReviewCollectionComponent> getReviewList() {
        return mReviewList;
    }

    public void setReviewList(SeriesAdapterData<C1d_ReviewCollectionComponent> reviewList) {
        mReviewList = reviewList;
    }

    public HashMap<Integer, List<SeriesAdapterData<EpisodeViewModel>>> getEpisodeMap() {
        return mEpisodeMap;
    }

    public void setEpisodeMap(
        HashMap<Integer, List<SeriesAdapterData<EpisodeViewModel>>> episodeMap) {
        mEpisodeMap = episodeMap;
    }

    public List<SeriesAdapterData<SeasonViewModel>> getSeriesAdapterData() {
        return mSeriesAdapterData;
    }

    public void setSeriesAdapterData(
        List<SeriesAdapterData<SeasonViewModel>> seriesAdapterData) {
        mSeriesAdapterData = seriesAdapterData;
    }

    public HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> getSeasonDescriptionMap() {
        return mSeasonDescriptionMap;
    }

    public void setSeasonDescriptionMap(
        HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> seasonDetailsViewModelMap) {
        mSeasonDescriptionMap = seasonDetailsViewModelMap;
    }

    public SeriesAdapterData<SeriesViewModel> getSeries() {
        return mSeries;
    }

    public void setSeries(SeriesAdapterData<SeriesViewModel> series) {
        mSeries = series;
    }

    public Image getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(Image heroImage) {
        this.heroImage = heroImage;
    }

    public SeriesAdapterData<C7d_CoverlaneComponent> getC7dData() {
        return mC7dData;
    }

    public void setC7dData(SeriesAdapterData<C7d_CoverlaneComponent> c7dData) {
        mC7dData = c7dData;
    }

    public SeriesAdapterData<CopyrightViewData> getCopyright() {
        return mCopyright;
    }

    public void setCopyright(SeriesAdapterData<CopyrightViewData> copyright) {
        mCopyright = copyright;
    }

    public void setSeriesAsset(Series series) {
        mSeriesAsset = series;
    }

    public Series getSeriesAsset() {
        return mSeriesAsset;
    }

    public void setEpisodeAsset(Episode asset) {
        mEpisodeAsset = asset;
    }

    public Episode getEpisodeAsset() {
        return mEpisodeAsset;
    }

    /**
     * Requires setSeriesAsset to have been called with a non-null Series first; otherwise this
     * dereferences null and throws NullPointerException.
     */
    @Override public String getAssetTitle() {
        return mSeriesAsset.getTitle();
    }
}
