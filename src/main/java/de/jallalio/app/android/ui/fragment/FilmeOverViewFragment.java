/*
 * Shows a movie overview of four horizontal bars, one per section type, each filled by its own
 * loader and filtered by the genre picked in a spinner. onCreateView binds the views and builds
 * the section-to-bar map. Picking a genre or pulling to refresh goes through forceReload, which
 * retitles every bar and restarts its loader. Each loader's id is its section's ordinal, which the
 * loader callbacks use to find the bar to update. The spinner position survives recreation, and
 * the genre field starts null on each new view so the first spinner report triggers a reload.
 */
package de.jallalio.app.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingFragment;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.ui.activity.TileViewActivity;
import de.jallalio.app.android.ui.adapter.GenreAdapter;
import de.jallalio.app.android.ui.loader.SushiLoader;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.HashMap;
import java.util.List;

public class FilmeOverViewFragment extends TrackingFragment implements AdapterView.OnItemSelectedListener,
    LoaderManager.LoaderCallbacks<SushiLoader.SushiLoaderResponse>, SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.refresh) CustomSwipeToRefresh<SectionType> mRefresh;
    @InjectView(R.id.genre_spinner) Spinner mGenreSpinner;
    @InjectView(R.id.filme_overview_sushibar_most_viewed) SushibarView mFilmeOverviewSushibarMostViewed;
    @InjectView(R.id.filme_overview_sushibar_new_movies) SushibarView mFilmeOverviewSushibarNewMovies;
    @InjectView(R.id.filme_overview_sushibar_best_rated) SushibarView mFilmeOverviewSushibarBestRated;
    @InjectView(R.id.filme_overview_sushibar_last_chance) SushibarView mFilmeOverviewSushibarLastChance;

    public static final String TAG = "FilmeOverViewFragment";

    private static final String CONTENT_TYPE = "content_type";
    private static final String KEY_SELECTED_GENRE_POSITION = "FilmeOverviewGenreSpinnerPosition";

    /**
     * Maps each of the four section types to its bar. It also supplies the sections that the init
     * and reload loops visit, and it is rebuilt on every onCreateView.
     */
    HashMap<SectionType, SushibarView> mSushiBars;

    private GenreAdapter mSpinnerAdapter;

    /**
     * Last genre acted on. Null means no spinner selection has been handled since the view was
     * created.
     */
    private BackendFilter mSelectedGenre;

    /**
     * Last position the spinner reported, kept so a position can still be saved after
     * onDestroyView has nulled the spinner field.
     */
    private int mSelectedGenrePosition;

    /**
     * Passed to every SushiLoader this fragment creates.
     */
    private static final int MAX_SUSHI_ITEMS = 20;

    /**
     * Builds new FilmeOverViewFragment instance.
     * @return FilmeOverViewFragment
     */
    public static Fragment newInstance() {
        return new FilmeOverViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment, not per view, so the same adapter is reattached to each new
        // spinner.
        mSpinnerAdapter = new GenreAdapter(getActivity(),
            R.layout.support_simple_spinner_dropdown_item,
            R.layout.support_simple_spinner_dropdown_item, GenreAdapter.AssetType.MOVIES);
    }

    @Override
    public Bundle getState() {
        return null;
    }

    @Override
    public void doTracking() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_filme_overview, container, false);
        ButterKnife.inject(this, root);
        mGenreSpinner.setAdapter(mSpinnerAdapter);
        // The position is restored before the listener is attached. The genre is cleared, so the
        // spinner's first report makes onItemSelected set the titles and reload the new bars.
        if (savedInstanceState != null) {
            int savedPosition = savedInstanceState.getInt(KEY_SELECTED_GENRE_POSITION, 0);
            mGenreSpinner.setSelection(savedPosition);
        }
        mSelectedGenre = null;

        mGenreSpinner.setOnItemSelectedListener(this);

        mSushiBars = new HashMap<>();
        mSushiBars.put(SectionType.MOST_VIEWED_MOVIES, mFilmeOverviewSushibarMostViewed);
        mSushiBars.put(SectionType.NEW_MOVIES, mFilmeOverviewSushibarNewMovies);
        mSushiBars.put(SectionType.BEST_RATED_MOVIES, mFilmeOverviewSushibarBestRated);
        mSushiBars.put(SectionType.LAST_CHANCE, mFilmeOverviewSushibarLastChance);

        mRefresh.setOnRefreshListener(this);
        return root;
    }

    /**
     * Picks a bar title string. The formatted variant takes the genre name as an argument, and the
     * plain one serves the all-movies filter. Section types outside the four listed fall through
     * to -1.
     */
    private int getSushibarResourceId(SectionType sectionType, boolean formated) {
        if (formated) {
            switch (sectionType) {
                case MOST_VIEWED_MOVIES:
                    return R.string.sushi_title_most_viewed_movies_formated;
                case NEW_MOVIES:
                    return R.string.sushi_title_new_movies_formated;
                case BEST_RATED_MOVIES:
                    return R.string.sushi_title_best_rated_movies_formated;
                case LAST_CHANCE:
                    return R.string.sushi_title_last_chance_formated;
                default:
            }
        } else {
            switch (sectionType) {
                case MOST_VIEWED_MOVIES:
                    return R.string.sushi_title_most_viewed_movies;
                case NEW_MOVIES:
                    return R.string.sushi_title_new_movies;
                case BEST_RATED_MOVIES:
                    return R.string.sushi_title_best_rated_movies;
                case LAST_CHANCE:
                    return R.string.sushi_title_last_chance;
                default:
            }
        }
        return -1;
    }

    /**
     * While no genre has been handled yet, loaders are only initialised: initLoader reuses a
     * loader that already exists for an id, so data kept across a configuration change is
     * delivered again instead of being fetched again.
     */
    @Override public void onResume() {
        super.onResume();
        if (mSelectedGenre == null) {
            initSushibarLoaders();
        }
    }

    @Override public void onRefresh() {
        forceReload();
    }

    /**
     * After ButterKnife.reset in onDestroyView the spinner field is null, so the last reported
     * position is saved instead.
     */
    @Override public void onSaveInstanceState(final Bundle outState) {
        outState.putInt(KEY_SELECTED_GENRE_POSITION,
            mGenreSpinner != null ? mGenreSpinner.getSelectedItemPosition() : mSelectedGenrePosition);
        super.onSaveInstanceState(outState);
    }

    private void initSushibarLoaders() {
        LoaderManager loaderManager = getLoaderManager();
        for (SectionType sectionType : mSushiBars.keySet()) {
            // A section with ordinal 2, for example, gets loader id 2, and the callbacks map that
            // id back through SectionType.values().
            int id = sectionType.ordinal();
            Bundle args = new Bundle();
            args.putSerializable(CONTENT_TYPE, sectionType);
            loaderManager.initLoader(id, args, this);
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        mSelectedGenrePosition = position;
        BackendFilter newSelectedGenre = mSpinnerAdapter.getGenre(position);
        // Reloads only when the genre changes or none has been handled yet, so selecting the same
        // genre again keeps the loaded bars.
        if (mSelectedGenre == null || mSelectedGenre != newSelectedGenre) {
            mSelectedGenre = newSelectedGenre;
            forceReload();
        }
    }

    /**
     * For each bar this scrolls back to the start, sets the title, points the custom button at a
     * TileViewActivity intent, then restarts the loader. The title must be set first because the
     * intent reads it back from the bar.
     */
    private void forceReload() {
        for (SectionType sectionType : mSushiBars.keySet()) {
            SushibarView currentSushibarView = mSushiBars.get(sectionType);
            currentSushibarView.resetScrollPositon();
            // MOVIE_ALL gets the plain title. Any other genre puts its display name into the
            // formatted title.
            if (mSelectedGenre == BackendFilter.MOVIE_ALL) {
                currentSushibarView.setSushibarTitle(getSushibarResourceId(sectionType, false));
            } else {
                currentSushibarView.setSushibarTitle(getSushibarResourceId(sectionType, true),
                    mSelectedGenre.getDisplayName());
            }
            currentSushibarView.setCustomButtonIntent(TileViewActivity.buildIntent(getActivity(), sectionType,
                currentSushibarView.getSushibarTitle(), mSelectedGenre));
            resetSushiLoader(sectionType);
        }
    }

    /**
     * Marks this section as refreshing and shows its bar in the loading state. restartLoader then
     * replaces any loader for this id, so the bar is fed by a load that uses the current genre.
     */
    private void resetSushiLoader(SectionType sectionType) {
        mRefresh.setRefreshing(sectionType, true);
        mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
        mSushiBars.get(sectionType).displayLoading();
        int id = sectionType.ordinal();
        Bundle args = new Bundle();
        args.putSerializable(CONTENT_TYPE, sectionType);
        getLoaderManager().restartLoader(id, args, this);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    @Override
    public Loader<SushiLoader.SushiLoaderResponse> onCreateLoader(final int id, final Bundle args) {
        JallalioApplication app = JallalioApplication.getApp();
        // The genre comes from the spinner's current position, not from args, so every new loader
        // uses the genre currently shown.
        BackendFilter selectedGenre = mSpinnerAdapter.getGenre(mGenreSpinner.getSelectedItemPosition());
        return new SushiLoader(app, (SectionType) args.getSerializable(CONTENT_TYPE), MAX_SUSHI_ITEMS, selectedGenre);
    }

    @Override
    public void onLoadFinished(final Loader<SushiLoader.SushiLoaderResponse> loader,
        final SushiLoader.SushiLoaderResponse data) {
        final int id = loader.getId();

        // Loader ids are the ordinals of their section types.
        SectionType sectionType = SectionType.values()[id];

        // Clears only this section's refreshing state, because other sections may still be
        // loading.
        mRefresh.setRefreshing(sectionType, false);
        // A failed load keeps the bar visible with a reload hint. An empty or missing asset list
        // hides the bar.
        if (data.getResponseType() == SushiLoader.ResponseType.ERROR) {
            mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
            mSushiBars.get(sectionType).displayError(getResources().getString(R.string.reload_info));
        } else {
            final List<VideoAsset> sushiItems = data.getItems().getAssetList();
            if (sushiItems == null || sushiItems.size() == 0) {
                mSushiBars.get(sectionType).setVisibility(View.GONE);
            } else {
                mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
                mSushiBars.get(sectionType).setSushibarItems(sushiItems);
            }
        }
    }

    @Override
    public void onLoaderReset(final Loader<SushiLoader.SushiLoaderResponse> loader) {
        // When a loader's data is dropped, its bar loses its items and shows the loading state
        // until new data arrives.
        int id = loader.getId();
        SectionType sectionType = SectionType.values()[id];
        mSushiBars.get(sectionType).setSushibarItems(null);
        mSushiBars.get(sectionType).displayLoading();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; onSaveInstanceState then falls back to the stored position.
        ButterKnife.reset(this);
    }
}
