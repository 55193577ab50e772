package de.jallalio.app.android.ui.fragment.assetdetails;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;

import de.jallalio.app.android.TrackingFragment;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.webservices.model.asset.BaseAsset;
import de.jallalio.app.android.webservices.model.asset.BundleTvSeriesMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.sushibar.BundleTvSeriesMultiSushiAsset;
import de.jallalio.app.android.webservices.model.sushibar.TvSeriesSeasonMultiSushiAsset;

/**
 * Base for the asset detail screens. Subclasses read their state from the argument Bundle built by
 * one of the createArgs overloads. They also tell the swipe-to-refresh layout whether their
 * content can still scroll up.
 */
public abstract class DetailsFragment extends TrackingFragment implements CustomSwipeToRefresh.UpScrollable {
    protected static final String ARGS_ASSET = "asset";
    protected static final String ARGS_PARENT_ASSET = "parentAsset";
    protected static final String ARGS_TITLE = "title";
    protected static final String ARGS_ID = "id";
    protected static final String ARGS_IS_KIDS_CONTENT = "isKidsContent";
    protected static final String ARGS_SCROLL_TO_EPISODE_NUMBER = "scrollToEpisodeNumber";
    protected static final String ARGS_SCROLL_TO_SEASON_NUMBER = "scrollToSeasonNumber";
    protected static final String ARGS_FORCED_SEASON_ID = "forcedSeasonAssetId";
    protected static final String ARGS_IS_FORCED_SEASON = "isForcedSeason";

    public static final String TAG = "DetailsFragment";

    protected boolean mIsKidsContent;
    protected int mAssetId;
    protected String mAssetTitle;

    protected VideoAsset mAsset;
    protected VideoAsset mParentAsset;

    private View mScrollableChild;

    /**
     * The checks run in order: episode, then season, then series; any other asset opens as a
     * movie. Episodes and seasons open the series screen by id, scrolled to their season (and
     * episode); a sushibar season has no season number and opens it loading just that season. The
     * kids flag is always false on those paths.
     */
    public static DetailsFragment newInstance(BaseAsset asset, boolean isKidsContent) {
        final DetailsFragment detailsFragment;
        if (isEpisode(asset)) {
            final FilmTvSeriesVideoAsset episode = (FilmTvSeriesVideoAsset) asset;
            // The first grandparent id is taken as the series id. An empty list throws
            // IndexOutOfBoundsException here.
            final int seriesId = episode.getGrandParentIdList().get(0);
            detailsFragment = newSeriesDetailsFragmentInstance(seriesId, episode.getTitle(), episode.getSeasonNumberInt(), episode.getEpisodeNumberInt(), false);
        } else if (asset instanceof TvSeriesSeasonMultiSushiAsset) {
            detailsFragment = newSeriesDetailsFragmentInstance(asset.getId(), ((TvSeriesSeasonMultiSushiAsset) asset).getParentIdList().get(0), true);
        } else if (isSeason(asset)) {
            final TvSeriesSeasonMultiVideoAsset episode = (TvSeriesSeasonMultiVideoAsset) asset;
            // For a season, the first parent id is the series id. An empty list throws here as
            // well.
            final int seriesId = episode.getParentIdList().get(0);
            // A season has no episode number, so -1 is passed in its place.
            detailsFragment = newSeriesDetailsFragmentInstance(seriesId, episode.getTitle(), episode.getSeasonNumberInt(), -1, false);
        } else if (isSeries(asset)) {
            detailsFragment = new SeriesDetailsFragment();
            detailsFragment.setArguments(createArgs(asset, isKidsContent));
        } else {
            detailsFragment = new MovieDetailsFragment();
            detailsFragment.setArguments(createArgs(asset, isKidsContent));
        }
        return detailsFragment;
    }

    /**
     * Creates a Series fragment for the given series that loads the given season.
     */
    public static SeriesDetailsFragment newSeriesDetailsFragmentInstance(int seasonAssetId, int parentAssetId, boolean forceLoadSeason) {
        // The series id goes under ARGS_ID and the season id under its own key. No title or kids
        // flag is stored, so onCreate reads a null title and false.
        final SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        fragment.setArguments(createArgs(seasonAssetId, parentAssetId, forceLoadSeason));
        return fragment;
    }

    /**
     * Creates a Series fragment for the given asset id and title.
     */
    public static SeriesDetailsFragment newSeriesDetailsFragmentInstance(int assetId, String assetTitle, boolean isKidsContent) {
        final SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        fragment.setArguments(createArgs(assetId, assetTitle, isKidsContent));
        return fragment;
    }

    /**
     * Creates a Series fragment for the given asset id and title and scrolls to a season/episode
     */
    public static SeriesDetailsFragment newSeriesDetailsFragmentInstance(int assetId, String assetTitle, int scrollToSeasonNumber, int scrollToEpisodeNumber, boolean isKidsContent) {
        final SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        fragment.setArguments(createArgs(assetId, assetTitle, scrollToSeasonNumber, scrollToEpisodeNumber, isKidsContent));
        return fragment;
    }

    /**
     * Creates a Movie fragment for the given asset id and title.
     */
    public static MovieDetailsFragment newMovieDetailsFragmentInstance(int assetId, String assetTitle, boolean isKidsContent) {
        final MovieDetailsFragment fragment = new MovieDetailsFragment();
        fragment.setArguments(createArgs(assetId, assetTitle, isKidsContent));
        return fragment;
    }

    /**
     * Creates a Season fragment for the given asset.
     */
    public static SeasonDetailsFragment newSeasonDetailsFragmentInstance(BaseAsset asset, BaseAsset parentAsset, boolean isKidsContent) {
        final SeasonDetailsFragment fragment = new SeasonDetailsFragment();
        fragment.setArguments(createArgs(asset, parentAsset, isKidsContent));
        return fragment;
    }

    /**
     * Creates a Season fragment with detailed episode list for the given asset.
     */
    public static SeasonWithEpisodesDetailsFragment newSeasonWithEpisodesDetailsFragmentInstance(BaseAsset asset, BaseAsset parentAsset, boolean isKidsContent) {
        final SeasonWithEpisodesDetailsFragment fragment = new SeasonWithEpisodesDetailsFragment();
        fragment.setArguments(createArgs(asset, parentAsset, isKidsContent));
        return fragment;
    }

    /**
     * Creates an argument Bundle for a series fragment that loads the given season.
     */
    public static Bundle createArgs(int seasonAssetId, int parentAssetId, boolean forceLoadSeason) {
        final Bundle args = new Bundle();
        args.putInt(ARGS_ID, parentAssetId);
        args.putInt(ARGS_FORCED_SEASON_ID, seasonAssetId);
        args.putBoolean(ARGS_IS_FORCED_SEASON, forceLoadSeason);
        return args;
    }

    /**
     * Only ids and the title are stored; the asset itself is loaded later by id. The scroll
     * targets are stored as given, including -1.
     */
    public static Bundle createArgs(int assetId, String assetTitle, int scrollToSeasonNumber, int scrollToEpisodeNumber, boolean isKidsContent) {
        final Bundle args = new Bundle();
        args.putInt(ARGS_ID, assetId);
        args.putString(ARGS_TITLE, assetTitle);
        args.putBoolean(ARGS_IS_KIDS_CONTENT, isKidsContent);
        args.putInt(ARGS_SCROLL_TO_SEASON_NUMBER, scrollToSeasonNumber);
        args.putInt(ARGS_SCROLL_TO_EPISODE_NUMBER, scrollToEpisodeNumber);
        return args;
    }

    public static Bundle createArgs(int assetId, String assetTitle, boolean isKidsContent) {
        final Bundle args = new Bundle();
        args.putInt(ARGS_ID, assetId);
        args.putString(ARGS_TITLE, assetTitle);
        args.putBoolean(ARGS_IS_KIDS_CONTENT, isKidsContent);
        return args;
    }

    /**
     * The parcelled asset wins in onCreate: id and title come from it, and ARGS_ID and ARGS_TITLE
     * are not read.
     */
    public static Bundle createArgs(BaseAsset asset, boolean isKidsContent) {
        final Bundle args = new Bundle();
        args.putParcelable(ARGS_ASSET, asset);
        args.putBoolean(ARGS_IS_KIDS_CONTENT, isKidsContent);
        return args;
    }

    public static Bundle createArgs(BaseAsset asset, BaseAsset parentAsset, boolean isKidsContent) {
        final Bundle args = new Bundle();
        args.putParcelable(ARGS_ASSET, asset);
        args.putParcelable(ARGS_PARENT_ASSET, parentAsset);
        args.putBoolean(ARGS_IS_KIDS_CONTENT, isKidsContent);
        return args;
    }

    /**
     * Check if this asset is a series type.
     *
     * @param asset The asset to check.
     * @return True, if asset is a series.
     */
    protected static boolean isSeries(BaseAsset asset) {
        // Both the sushibar model and the video model count as a series.
        return asset instanceof BundleTvSeriesMultiSushiAsset || asset instanceof BundleTvSeriesMultiVideoAsset;
    }

    /**
     * Check if this asset is a season type.
     *
     * @param asset The asset to check.
     * @return True, if asset is a season.
     */
    protected static boolean isSeason(BaseAsset asset) {
        return asset instanceof TvSeriesSeasonMultiVideoAsset || asset instanceof TvSeriesSeasonMultiSushiAsset;
    }

    /**
     * Check if this asset is an episode.
     *
     * @param asset The asset to check.
     * @return True, if asset is an episode.
     */
    protected static boolean isEpisode(BaseAsset asset) {
        // Checked first in newInstance, so an episode never falls through to the season or series
        // checks.
        return asset instanceof FilmTvSeriesVideoAsset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get arguments
        Bundle args = getArguments();

        // A parcelled asset takes precedence over the plain id and title arguments.
        BaseAsset assetArgs = args.getParcelable(ARGS_ASSET);
        if (assetArgs == null) {
            // Without an asset and without an id key, mAssetId is -1.
            mAssetId = args.getInt(ARGS_ID, -1); // -1 is invalide asset id
            mAssetTitle = args.getString(ARGS_TITLE);
        } else {
            // if there is a VideoAsset stored in this fragment's arguments, the details can be instantly shown
            if (assetArgs instanceof VideoAsset) {
                mAsset = ((VideoAsset) assetArgs);
            }
            mAssetId = assetArgs.getId();
            mAssetTitle = assetArgs.getTitle();
        }
        // get parent asset, if present
        BaseAsset parantAssetArgs = args.getParcelable(ARGS_PARENT_ASSET);
        // A parent of a non-video type throws ClassCastException here. When no parent was given,
        // null passes through.
        mParentAsset = (VideoAsset)parantAssetArgs;
        mIsKidsContent = args.getBoolean(ARGS_IS_KIDS_CONTENT, false);
    }

    /**
     * Used for scroll detection.
     */
    protected void setScrollableChild(View scrollableChild) {
        mScrollableChild = scrollableChild;
    }

    @Override
    public boolean canScrollUp() {
        // Direction -1 means toward the top. With no child registered this returns false, so the
        // refresh gesture is always allowed.
        return mScrollableChild != null && ViewCompat.canScrollVertically(mScrollableChild, -1);
    }

    /**
     * Set the loading state of the fragment. Override this method to control your views during the loading state.
     *
     * @param isLoading True, if asset details are loading.
     */
    protected abstract void setLoadingState(boolean isLoading);
}
