/*
 * Shows the detail page of a series: onActivitySetUp reads AssetDetails from the launching intent,
 * gives them to the presenter and adapter, attaches itself as the presenter's view and starts
 * loading. The presenter then pushes seasons, episodes, header, hero image and footer data through
 * the PremiumSeriesDetailPageView methods, and nearly all of them are forwarded to the adapter
 * behind the recycler view. User events such as hero play, retry and refresh go back through the
 * callback the presenter registers with setCallbacks. The presenter and adapter must already be
 * injected through injectWith before onActivitySetUp runs, because setup dereferences both without
 * null checks.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity;
import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.common.RecyclerBackgroundSaver;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.CopyrightViewData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonDetailsViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.clean.view.ResumePlayButton;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the passive view of PremiumSeriesDetailPagePresenter. It holds no page data of its own;
 * the adapter keeps the season and episode state.
 */
public class PremiumSeriesDetailActivity extends HeroRecyclerActivity implements PremiumSeriesDetailPageView {

    /**
     * Set by the members injector and used only when a hero image is loaded.
     */
    protected j mGlide;

    @BindView(R.id.hero_image)
    protected ImageView mHeroImage;

    @BindView(R.id.hero_play_button)
    protected ResumePlayButton mHeroPlayButton;

    protected PremiumSeriesDetailPageAdapter mPremiumSeriesDetailPageAdapter;

    protected PremiumSeriesDetailPagePresenter mPremiumSeriesDetailPagePresenter;

    /**
     * Read once from resources in onActivitySetUp and passed, with mIsPortrait, to
     * ImageUtils.loadHeroImage each time a hero image is set.
     */
    private boolean mIsSw600DP = false;
    private boolean mIsPortrait = false;
    /**
     * Set by setCallbacks and cleared by removeCallbacks. Every event handler checks it for null,
     * so clicks and refreshes that arrive after removal are silently dropped.
     */
    private PremiumSeriesDetailPageCallback mCallbacks;

    /**
     * For example, buildIntent(context, 42) builds AssetDetails carrying only asset id 42 and
     * writes them into an intent aimed at this activity.
     */
    public static Intent buildIntent(Context context, int assetId) {
        return buildIntent(context, AssetDetails.builder().setAssetId(assetId).build());
    }

    public static Intent buildIntent(Context context, AssetDetails assetDetails) {
        return assetDetails.writeIntoIntent(new Intent(context, PremiumSeriesDetailActivity.class));
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        super.onActivitySetUp(savedInstanceState);

        // Both flags come from resource booleans, so their values depend on the resource
        // qualifiers of the current configuration.
        mIsSw600DP = getResources().getBoolean(R.bool.is_sw600dp);
        mIsPortrait = getResources().getBoolean(R.bool.is_portrait);

        AssetDetails assetDetails = AssetDetails.createFromIntent(getIntent());

        // When the activity is recreated from saved state, the play-on-load flag is cleared so
        // that the recreated page does not repeat that start.
        if(savedInstanceState != null){
            assetDetails = assetDetails.withPlayAssetOnLoad(false);
        }

        timber.log.Timber.i("Series Asset Id: %s", assetDetails.getAssetId());

        // The presenter and adapter receive the asset details and id before load() is called, so
        // the first load already knows which series to fetch.
        mPremiumSeriesDetailPagePresenter.setAssetDetails(assetDetails);
        mPremiumSeriesDetailPageAdapter.setSeriesId(assetDetails.getAssetId());

        // Hidden until a hero image is set
        getHeroLayout().setVisibility(View.GONE);

        // Expanding a season scrolls that season row to the top of the list through
        // onSeasonItemClicked.
        mPremiumSeriesDetailPageAdapter.setOnSeasonItemExpandedListener(position -> onSeasonItemClicked(position));
        // attachView comes before load() so that the data the presenter delivers has a view to
        // receive it.
        mPremiumSeriesDetailPagePresenter.attachView(this);
        mPremiumSeriesDetailPagePresenter.load();
    }

    @Override
    protected void onRecyclerViewCreated(RecyclerView recyclerView, Bundle savedInstanceState) {
        recyclerView.setAdapter(mPremiumSeriesDetailPageAdapter);
        // Colour resource passed to RecyclerBackgroundSaver, whose effect is not shown.
        new RecyclerBackgroundSaver(recyclerView, R.color.white).enable();
    }

    @Override
    public void onDestroy() {
        // Teardown is skipped if either injected member is null. Otherwise the presenter is
        // detached first, then the adapter's component views.
        if (mPremiumSeriesDetailPageAdapter != null && mPremiumSeriesDetailPagePresenter != null) {
            mPremiumSeriesDetailPagePresenter.detachView();
            mPremiumSeriesDetailPageAdapter.detachAllComponentViews();
        }
        super.onDestroy();
    }

    /**
     * Has up navigation.
     *
     * @return Has up navigation.
     */
    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    /**
     * Returns the menu item to highlight for this activity.
     *
     * @return The menu item to highlight.
     */
    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.SERIES_AND_TV;
    }

    @Override
    protected void createHeroContent(FrameLayout frameLayout) {
        View.inflate(this, R.layout.mi_include_series_detail_hero_content, frameLayout);
    }

    private void onSeasonItemClicked(int adapterPosition) {
        // Assumes the recycler uses a LinearLayoutManager; any other manager makes this cast throw
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        // Offset 0 aligns the given adapter position with the top edge of the list.
        linearLayoutManager.scrollToPositionWithOffset(adapterPosition, 0);
    }

    @Override
    public List<? extends MVPView> getSubmoduleViews() {
        // This page reports no submodule views.
        return null;
    }

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void setCallbacks(PremiumSeriesDetailPageCallback callback) {
        mCallbacks = callback;
        // The same callback is also handed to the base class through setPageCallbacks, but
        // removeCallbacks clears only the local field.
        setPageCallbacks(callback);
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    /**
     * The listener attached by PremiumSeriesDetailActivity_ViewBinding also calls this method.
     */
    @OnClick(R.id.hero_play_button)
    protected void onHeroPlayClicked() {
        if (mCallbacks != null) {
            mCallbacks.onHeroPlayClicked();
        }
    }

    @Override
    public void setEpisodesForSeason(android.support.v4.util.Pair<Integer, Map<Integer, SeriesAdapterData<EpisodeViewModel>>> episodesForSeason) {
        mPremiumSeriesDetailPageAdapter.setEpisodesForSeason(episodesForSeason);
    }

    @Override
    public void shouldDisplayLoadMore(boolean shouldDisplay) {
        mPremiumSeriesDetailPageAdapter.setDisplayMore(shouldDisplay);
    }

    @Override
    public void onErrorLoadingEpisode(int loadEpisodeErrorPosition) {
        mPremiumSeriesDetailPageAdapter.onErrorLoadingEpisode(loadEpisodeErrorPosition);
    }

    @Override
    public void setEpisodesTotalSize(int seasonId, int totalSize) {
        mPremiumSeriesDetailPageAdapter.setEpisodesTotalSize(seasonId, totalSize);
    }

    @Override
    public void clear() {
        mPremiumSeriesDetailPageAdapter.reset();
    }

    @Override
    public void setHeroImage(Image heroImage) {
        // A null image and an image with a null or empty URL are treated alike: the hero area is
        // hidden and the flag is set to false.
        if (heroImage != null && !TextUtils.isEmpty(heroImage.getUrl())) {
            ImageUtils.loadHeroImage(mHeroImage, heroImage, mGlide, mIsPortrait, mIsSw600DP);
            getHeroLayout().setVisibility(View.VISIBLE);
            setHasHeroImage(true);
        } else {
            // Clears any previous drawable so that an old hero image cannot reappear when the
            // layout is shown again.
            mHeroImage.setImageDrawable(null);
            getHeroLayout().setVisibility(View.GONE);
            setHasHeroImage(false);
        }
    }

    @Override
    public ResumePlayButton getHeroResumePlayButton() {
        return mHeroPlayButton;
    }

    @Override
    public void setupSeasonList(List<SeriesAdapterData<SeasonViewModel>> seriesAdapterData) {
        mPremiumSeriesDetailPageAdapter.setSeasons(seriesAdapterData);
    }

    @Override
    public void setSeasonDescription(HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> seasonDescriptionModelList) {
        mPremiumSeriesDetailPageAdapter.setSeasonDescriptionMap(seasonDescriptionModelList);
    }

    @Override
    public void setHeaderData(SeriesAdapterData seriesHeaderViewData, SeriesAdapterData pageTitleViewData) {
        mPremiumSeriesDetailPageAdapter.setHeaderData(seriesHeaderViewData, pageTitleViewData);
    }

    @Override
    public void setCopyright(SeriesAdapterData<CopyrightViewData> copyrightViewData) {
        mPremiumSeriesDetailPageAdapter.addFooterData(copyrightViewData);
    }

    @Override
    public void setC7dData(SeriesAdapterData<C7d_CoverlaneComponent> data) {
        mPremiumSeriesDetailPageAdapter.addFooterData(data);
    }

    @Override
    public void setPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onRetryClicked(LoadingStateView loadingStateView) {
        // The LoadingStateView argument is ignored; only the callback is notified.
        if (mCallbacks != null) {
            mCallbacks.onRetryClicked();
        }
    }

    @Override
    public void onRefresh() {
        if (mCallbacks != null) {
            mCallbacks.onRefresh();
        }
    }
}
