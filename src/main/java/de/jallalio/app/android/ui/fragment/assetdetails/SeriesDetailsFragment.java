/*
 * Shows a series as one tab per season, each tab a season fragment built through the pager
 * adapter, with swipe-to-refresh reloading everything. loadData starts the series request, when
 * the series asset is not yet known, alongside the seasons request. onLoadingFinished waits until
 * both completion flags are set, then stops the spinner and rebuilds the pages. When the requested
 * asset turns out to be an episode, the series and season ids are taken from it and both requests
 * restart; when the season list comes back empty, a single season is fetched by id instead. Scroll
 * targets for a season tab and an episode are applied once, when the pager shows that tab.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.assetdetail.SeriesOverviewController;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.GlobalMenuView;
import de.jallalio.app.android.ui.view.SlidingTabLayout;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.asset.BaseAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SeriesDetailsFragment extends DetailsFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = SeriesDetailsFragment.class.getSimpleName();

    /**
     * Means no scroll target; it is also the default for both scroll arguments when they are
     * absent.
     */
    public static final int DO_NOT_SCROLL_TO = -1;

    @InjectView(R.id.refresh)
    CustomSwipeToRefresh mRefresh;

    @InjectView(R.id.asset_details_sliding_tabs)
    SlidingTabLayout mSlidingTabLayout;

    @InjectView(R.id.asset_details_pager)
    ViewPager mViewPager;

    private SeasonFragmentAdapter mFragmentAdapter;
    /**
     * Season number to show, 1-based: updatePages selects tab mScrollToSeason - 1.
     */
    private int mScrollToSeason = -1;
    /**
     * Episode number handed through the adapter to the target season fragment.
     */
    private int mScrollToEpisode = -1;
    private int mForcedSeasonId; // die assetID einer im Singedout Fall zu ladenden Staffel (0-basierend)
    /**
     * Asset id of the season that holds the requested episode, or -1; it is used once, as a
     * fallback when the season list is empty.
     */
    private int mParentAssetId = -1;
    /**
     * When true, loadSeasonsData fetches only the season in mForcedSeasonId instead of the whole
     * season list.
     */
    private boolean mDoForceLoadSeason;

    /**
     * Completion flags for the two requests started by loadData; both must be true before the
     * pages are rebuilt, whether each request succeeded or failed.
     */
    private boolean mHasFinishedSeasonLoading;
    private boolean mHasFinishedSeriesLoading;
    private ArrayList<TvSeriesSeasonMultiVideoAsset> mSeasonsAssets;

    @Override
    public void doTracking() {
        // not needed
    }

    @Override
    public Bundle getState() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments is dereferenced directly, so the fragment must be created with an argument
        // bundle.
        mScrollToSeason = getArguments().getInt("scrollToSeasonNumber", DO_NOT_SCROLL_TO);
        mScrollToEpisode = getArguments().getInt("scrollToEpisodeNumber", DO_NOT_SCROLL_TO);
        mDoForceLoadSeason = getArguments().getBoolean("isForcedSeason");
        if (mDoForceLoadSeason) {
            mForcedSeasonId = getArguments().getInt("forcedSeasonAssetId");
            // updatePages scrolls to mScrollToSeason - 1, so this makes the target tab index 0,
            // the only tab loaded for a forced season.
            mScrollToSeason = 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_series_details, container, false);

        ButterKnife.inject(this, root);

        mSlidingTabLayout.setCustomTabView(R.layout.tab_title, R.id.tabtext);
        // has mRefresh = true; in custom view

        mRefresh.setRefreshingHack(true);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.actionbar_title_series);

        // The series item is selected in the global menu only if nothing is selected yet, so a
        // selection made elsewhere is kept.
        if (GlobalMenuView.getStaticSelectedItemId() == GlobalMenuAdapter.Id.NOT_SET) {
            ((JallalioActivity) getActivity()).setSelectedNavigationItemId(GlobalMenuAdapter.Id.SERIES);
        }
        mRefresh.setUpScrollable(this);
        // Registers this fragment as the refresh listener, so a swipe calls onRefresh and reloads.
        mRefresh.setOnRefreshListener(this);

        // The adapter uses the child fragment manager, so the season fragments belong to this
        // fragment; it stays empty until updatePages supplies seasons.
        mFragmentAdapter = new SeasonFragmentAdapter(getChildFragmentManager(), mIsKidsContent);
        mViewPager.setAdapter(mFragmentAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, so returning to the screen or recreating the view
        // refetches the seasons and rebuilds the pages.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean canScrollUp() {
        DetailsFragment currentFragment = mFragmentAdapter.getCurrentFragment();
        // Before any season page has been primary there is no current fragment, and false is
        // returned.
        return currentFragment != null ? currentFragment.canScrollUp() : false;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        if (mRefresh != null) {
            // onDestroyView (called when rotating and View is recreated) can set mRefresh to null
            mRefresh.setRefreshing(isLoading);
        }
    }

    private void loadData() {
        mHasFinishedSeasonLoading = false;
        // A series asset that is already present counts as loaded, so only the season request has
        // to finish.
        mHasFinishedSeriesLoading = (mAsset != null);

        setLoadingState(true);

        if (mAsset == null) {
            loadSeriesData();
        }
        loadSeasonsData(); // this starts the seasons or episodes (if no other data was available)

    }

    protected void loadSeriesData() {
        JallalioApplication.getApp().getWebservices().getAsset(mAssetId, new JallalioCallbackWrapper<VideoAsset>(getActivity()) {
            @Override
            protected void handleFailure(RetrofitError error) {
                // A failure still marks the series request finished, so the spinner can stop once
                // the seasons are done.
                if (getActivity() != null) {
                    mHasFinishedSeriesLoading = true;
                    onLoadingFinished();
                }
            }

            @Override
            protected void handleSuccess(VideoAsset videoAsset, Response response) {
                if (getActivity() != null) {
                    if (videoAsset instanceof FilmTvSeriesVideoAsset) {
                        // wenn man eine Episode nachgeladen bekommt (d.h. im singedout fall),
                        // dann hat diese die instanz FilmTvSeriesVideoasset (und nicht wie üblich TVSeriesMultiVideoAsset)
                        FilmTvSeriesVideoAsset episode = (FilmTvSeriesVideoAsset) videoAsset;
                        // For example, an episode numbered 4 in season 2 gives mScrollToEpisode 4
                        // and mScrollToSeason 2, so tab index 1 is selected and episode 4 is
                        // scrolled to.
                        mScrollToEpisode = episode.getEpisodeNumberInt();
                        mScrollToSeason = episode.getSeasonNumberInt();
                        // The first parent id is kept as the season to fall back to in
                        // loadSeasonsData; -1 means none is known.
                        mParentAssetId = episode.getParentIdList() != null ? episode.getParentIdList().get(0) : -1;
                        // mAssetId now names the series, so both restarted requests below are made
                        // for the series rather than for the episode.
                        mAssetId = episode.getGrandParentIdList().get(0);

                        // Cleared again so that the result of the restarted season request is
                        // awaited; mHasFinishedSeriesLoading stays false until the second series
                        // response arrives.
                        mHasFinishedSeasonLoading = false;
                        loadSeasonsData();
                        // die Staffel unabhängig von ihrer Episode nachladen:

                        loadSeriesData(); // und Serie laden (wie sonst)
                        //Also coming back to this method,but this time with non-singedout circumstances

                    } else {
                        // A response that is not an episode is taken as the series asset itself.
                        mAsset = videoAsset;
                        mHasFinishedSeriesLoading = true;
                        onLoadingFinished();
                    }
                }
            }
        });
    }

    private void loadSeasonsData() {
        if (mDoForceLoadSeason) { // Einzelfall
            // Eine Seite:
            JallalioApplication.getApp().getWebservices().getAsset(mForcedSeasonId, new JallalioCallbackWrapper<VideoAsset>(getActivity()) {
                @Override
                protected void handleFailure(RetrofitError error) {
                    if (getActivity() != null) {
                        // This branch shows no toast, unlike the season-list failure below; the
                        // flag is still set so loading can finish.
                        mHasFinishedSeasonLoading = true;
                        onLoadingFinished();
                    }
                }

                @Override
                protected void handleSuccess(VideoAsset videoAsset, Response response) {
                    if (getActivity() != null) {
                        // The fetched asset is cast to a season and wrapped as the only entry,
                        // which gives a pager with a single tab.
                        mSeasonsAssets = new ArrayList<>();
                        mSeasonsAssets.add((TvSeriesSeasonMultiVideoAsset) videoAsset);
                        mHasFinishedSeasonLoading = true;
                        onLoadingFinished();
                    }
                }
            });
        } else {
            final SeriesOverviewController seasonController = new SeriesOverviewController(JallalioApplication.getApp(),
                    getActivity(), false);

            seasonController.loadSeasons(mAssetId, new SeriesOverviewController.LoadSeasonsCallback() {
                @Override
                public void failure() {
                    if (getActivity() != null) {
                        mHasFinishedSeasonLoading = true;
                        onLoadingFinished();
                        Toast.makeText(getActivity(), R.string.error_internal, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void success(ArrayList<TvSeriesSeasonMultiVideoAsset> seasons) {
                    if (getActivity() != null) {
                        if (seasons != null && seasons.size() != 0) {
                            // regelkonform
                        } else if (mParentAssetId > -1) {
                            // An empty or null list with a known parent season switches to loading
                            // that single season; clearing mParentAssetId means this fallback runs
                            // at most once per known parent.
                            mForcedSeasonId = mParentAssetId;
                            mParentAssetId = -1;
                            mDoForceLoadSeason = true;
                            loadSeasonsData(); // damit dann der Zweig oben kommt
                            return; // zumindest kein onLoadingFinished

                        }
                        // Without a fallback, a null or empty result is stored as it is, and the
                        // adapter shows no tabs because getCount returns 0.
                        mSeasonsAssets = seasons;
                        mHasFinishedSeasonLoading = true;
                        onLoadingFinished();
                    }
                }
            });
        }
    }

    private void onLoadingFinished() {
        // For example, if the series arrives first, only its flag is set and nothing happens; the
        // season response then finds both flags true and rebuilds the pages.
        if (mHasFinishedSeasonLoading && mHasFinishedSeriesLoading) {
            setLoadingState(false);
            updatePages();
        }
    }

    private void updatePages() {
        if (mSlidingTabLayout == null) {
            // view was destroyed; onResume reloads and rebuilds the pages
            return;
        }
        // The adapter receives the current episode target, and notifyDataSetChanged in
        // setSeasonAssets makes the pager ask for its pages again.
        mFragmentAdapter.setSeasonAssets(mSeasonsAssets, mAsset, mScrollToEpisode);
        mSlidingTabLayout.setViewPager(mViewPager);

        if (mScrollToSeason != DO_NOT_SCROLL_TO) {
            // Season numbers map to tab index plus one, so season 3 selects tab 2.
            mViewPager.setCurrentItem(mScrollToSeason - 1, true);
        }
    }


    /**
     * Builds one season fragment per entry in mSeasonList and tracks the page the pager currently
     * shows.
     */
    private class SeasonFragmentAdapter extends FragmentStatePagerAdapter {

        private ArrayList<TvSeriesSeasonMultiVideoAsset> mSeasonList;
        private BaseAsset mSeriesAsset;
        private final boolean mIsKidsContent;

        private SeasonWithEpisodesDetailsFragment mCurrentFragment;

        /**
         * Shadows the outer field; it holds the episode target until the matching tab becomes
         * primary.
         */
        private int mScrollToEpisode;

        public SeasonFragmentAdapter(FragmentManager fm, boolean isKidsContent) {
            super(fm);
            this.mIsKidsContent = isKidsContent;
        }

        public void setSeasonAssets(ArrayList<TvSeriesSeasonMultiVideoAsset> seasonAssets, BaseAsset asset, int scrollToEpisode) {
            mSeasonList = seasonAssets;
            mSeriesAsset = asset;
            mScrollToEpisode = scrollToEpisode;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list, before any seasons are set, gives no pages.
            return mSeasonList == null ? 0 : mSeasonList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is built from the season's own number, not from the position.
            return mSeasonList == null ? "" : getString(R.string.season_number, mSeasonList.get(position).getSeasonNumber());
        }

        @Override
        public Fragment getItem(int position) {

            TvSeriesSeasonMultiVideoAsset currentSeason = mSeasonList.get(position);

            // A new season fragment is made for the position each time the pager asks for one.
            return DetailsFragment.newSeasonWithEpisodesDetailsFragmentInstance(currentSeason, mSeriesAsset, mIsKidsContent);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Pages that are not season fragments are ignored, so mCurrentFragment keeps the last
            // season page.
            if (object instanceof SeasonWithEpisodesDetailsFragment) {
                mCurrentFragment = (SeasonWithEpisodesDetailsFragment) object;
                // When the target season's tab becomes primary, the episode target is forwarded
                // once. Both targets are then cleared, including the outer mScrollToSeason, so
                // later reloads neither switch tabs nor scroll again.
                if (mScrollToEpisode != DO_NOT_SCROLL_TO && position == mScrollToSeason - 1) {
                    mCurrentFragment.setScrollToEpisodeOnce(mScrollToEpisode);
                    mScrollToEpisode = DO_NOT_SCROLL_TO;
                    mScrollToSeason = DO_NOT_SCROLL_TO;
                }
            }
        }

        public SeasonWithEpisodesDetailsFragment getCurrentFragment() {
            return mCurrentFragment;
        }
    }

}
