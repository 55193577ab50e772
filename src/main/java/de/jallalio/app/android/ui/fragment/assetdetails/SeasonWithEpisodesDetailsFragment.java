/*
 * Shows one season's episodes in a vertical list that loads pages of 30 from the episode loader as
 * the user scrolls toward the end. onCreateView builds a fresh adapter and resets paging.
 * onViewCreated hands the season to the adapter and requests page one. Each successful response
 * advances the page counter and appends to the adapter. A busy flag set through setLoadingState
 * stops the scroll listener from starting a second request while one is pending. A requested
 * episode number is scrolled to and expanded once, as soon as episodes are present.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.adapter.EpisodesAdapter;
import de.jallalio.app.android.ui.listener.EndlessRecyclerScrollListener;
import de.jallalio.app.android.ui.loader.EpisodesLoader;
import de.jallalio.app.android.webservices.model.asset.BundleTvSeriesMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;

import java.util.List;

public class SeasonWithEpisodesDetailsFragment extends DetailsFragment {

    public static final String TAG = "SeasonWithEpisodesDetailsFragment";

    /**
     * Marks that no episode scroll is pending; scrollToOnce resets the target to this value after
     * every attempt.
     */
    public static final int DO_NOT_SCROLL_TO = -1;

    private static final int EPISODES_PAGE_SIZE = 30;

    @InjectView(R.id.season_details_episodes_recyler_view)
    RecyclerView mEpisodesRecyclerView;

    EpisodesAdapter mEpisodesAdapter;

    /**
     * Page number for the next request, starting at 1; it advances only on a successful response,
     * so a failed page is requested again by the next loadData.
     */
    private int mNextPageToBeLoaded;
    /**
     * Becomes false once the server total shows no episodes beyond the pages already fetched;
     * loadData then does nothing.
     */
    private boolean mNextPageAvailable;
    /**
     * True from the start of a request until its callback is handled; the scroll listener checks
     * it to avoid overlapping requests.
     */
    private boolean mIsLoadingEpisodes;

    /**
     * Episode number to jump to, consumed by scrollToOnce.
     */
    private int mScrollToEpisode;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_season_with_episodes_details, container, false);

        ButterKnife.inject(this, root);

        // Paging restarts at page 1 because the adapter created below is empty; without this, a
        // recreated view would continue from the old page count.
        resetPaging();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEpisodesRecyclerView.setLayoutManager(mLayoutManager);

        mEpisodesAdapter = new EpisodesAdapter(getActivity(), getChildFragmentManager());
        mEpisodesRecyclerView.setAdapter(mEpisodesAdapter);

        mIsLoadingEpisodes = false;
        mEpisodesRecyclerView.setOnScrollListener(new EndlessRecyclerScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!mIsLoadingEpisodes) {
                    loadData();
                }
            }
        });

        setScrollableChild(mEpisodesRecyclerView);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAsset != null && mAsset instanceof TvSeriesSeasonMultiVideoAsset) {
            mEpisodesAdapter.setSeasonAsset((TvSeriesSeasonMultiVideoAsset) mAsset, (BundleTvSeriesMultiVideoAsset) mParentAsset);
        }
        // Requests page 1, since resetPaging in onCreateView left mNextPageAvailable true.
        loadData();
    }

    @Override
    public void doTracking() {
        //not needed
    }

    @Override
    public Bundle getState() {
        return null;
    }

    protected void loadData() {
        if (mNextPageAvailable) {
            loadNextPage();
        }
    }

    private void resetPaging() {
        mNextPageToBeLoaded = 1;
        mNextPageAvailable = true;
    }

    private void loadNextPage() {
        loadPage(mNextPageToBeLoaded, EPISODES_PAGE_SIZE);
    }

    private void loadPage(final int pageNo, final int pageSize) {
        setLoadingState(true);
        // The adapter in use when the request starts is remembered; if the view is recreated
        // meanwhile, onCreateView installs a new adapter and the callbacks below drop the stale
        // result.
        final EpisodesAdapter requestAdapter = mEpisodesAdapter;
        new EpisodesLoader(JallalioApplication.getApp(), getActivity()).loadEpisodes(mAssetId, pageNo, pageSize,
                new EpisodesLoader.LoadingCallback() {
                    @Override
                    public void failure() {
                        if (getActivity() != null && requestAdapter == mEpisodesAdapter) {
                            setLoadingState(false);
                            Toast.makeText(getActivity(), R.string.error_internal, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void success(List<FilmTvSeriesVideoAsset> episodes, int totalNumberOfEpisodes) {
                        if (getActivity() != null && requestAdapter == mEpisodesAdapter) {
                            setLoadingState(false);
                            mNextPageToBeLoaded++;
                            // With 45 episodes in total, page 1 gives 45 > 30, so more are
                            // available; page 2 gives 45 > 60, false, which stops further loading.
                            // The constant is used rather than pageSize, and both are 30 here.
                            mNextPageAvailable = totalNumberOfEpisodes > pageNo * EPISODES_PAGE_SIZE;
                            mEpisodesAdapter.addEpisodes(episodes);
                            // Applies a scroll target that was set before the first episodes
                            // arrived.
                            scrollToOnce();
                            // The retry ends because loadData does nothing once mNextPageAvailable
                            // is false.
                            if (mEpisodesAdapter.getEpisodeCount() < 1) {
                                loadData(); //The loaded page may be empty. Do another try in this case
                            }
                        }
                    }
                });
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        mIsLoadingEpisodes = isLoading;
        if (isLoading) {
            //the adapter has a loading spinner on its last element
            mEpisodesAdapter.setLoadingSpinnerElementVisible();
        } else {
            mEpisodesAdapter.setLoadingSpinnerElementGone();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is released before ButterKnife nulls the view fields; onCreateView makes a
        // new adapter if the view is rebuilt.
        mEpisodesAdapter.freeResources();
        ButterKnife.reset(this);
    }

    /**
     * Can be called before any episodes exist; the target is then kept and applied by scrollToOnce
     * after a page loads.
     */
    public void setScrollToEpisodeOnce(int scrollTo) {
        mScrollToEpisode = scrollTo;
        scrollToOnce();
    }

    private void scrollToOnce() {
        // Nothing happens while the adapter is missing or empty, so the pending target survives
        // until episodes arrive.
        if (mEpisodesAdapter == null || !mEpisodesAdapter.hasEpisodes() || mScrollToEpisode == DO_NOT_SCROLL_TO) {
            return;
        }

        int count = mEpisodesAdapter.getEpisodeCount();

        for (int i = 0; i < count; i++) {
            // Each episode index is turned into an adapter position, and the episode number is
            // read at that position, so the match and the scroll use the same row.
            int position = mEpisodesAdapter.getPositionFromEpisodeIndex(i);
            if (mEpisodesAdapter.getEpisodeNumber(position) == mScrollToEpisode) {
                //open this position
                mEpisodesAdapter.addShowExpanded(position);
                mEpisodesRecyclerView.scrollToPosition(position);
                break;
            }
        }
        // The target is cleared whether or not a match was found, so an episode not among the rows
        // loaded so far is not looked for again when later pages arrive.
        mScrollToEpisode = DO_NOT_SCROLL_TO;
    }

}
