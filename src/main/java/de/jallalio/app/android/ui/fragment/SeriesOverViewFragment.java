/*
 * Shows four horizontal series lists, each filled by its own SushiLoader and filtered by the genre
 * chosen in a spinner. Each list's SectionType ordinal serves as its loader id, and onLoadFinished
 * maps the id back to a section and its view through values()[id]. Choosing a different genre or
 * swiping to refresh calls forceReload, which restarts the loaders and updates titles and button
 * intents. When a specific genre is chosen, the "my series" list is hidden and its loader is
 * destroyed. The spinner adapter must exist before onCreateView runs, and mSushiBars must be
 * filled there before onResume or any reload iterates it.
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

public class SeriesOverViewFragment extends TrackingFragment implements AdapterView.OnItemSelectedListener, LoaderManager.LoaderCallbacks<SushiLoader.SushiLoaderResponse>, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "SeriesOverViewFragment";
    private static final String CONTENT_TYPE = "content_type";
    /**
     * Item limit passed to every SushiLoader, so each list is asked for at most 20 assets.
     */
    private static final int MAX_SUSHI_ITEMS = 20;

    /**
     * Bundle key that onSaveInstanceState writes and onCreateView reads to restore the spinner
     * position.
     */
    private static final String KEY_SELECTED_GENRE_POSITION = "SeriesOverviewGenreSpinnerPosition";
    @InjectView(R.id.refresh) CustomSwipeToRefresh<SectionType> mRefresh;
    @InjectView(R.id.genre_spinner) Spinner mGenreSpinner;
    @InjectView(R.id.series_overview_sushibar_my_series) SushibarView mSeriesOverviewSushibarMySeries;
    @InjectView(R.id.series_overview_sushibar_new_episodes_before_free_tv) SushibarView mSeriesOverviewSushibarNewEpisodesBeforeFreeTv;
    @InjectView(R.id.series_overview_sushibar_most_viewed_series) SushibarView mSeriesOverviewSushibarMostViewedSeries;
    @InjectView(R.id.series_overview_sushibar_best_rated) SushibarView mSeriesOverviewSushibarBestRated;
    private GenreAdapter mSpinnerAdapter;
    private BackendFilter mSelectedGenre;
    private int mSelectedGenrePosition;
    /**
     * Its keys decide which sections get loaders in initSushibarLoaders and forceReload. Because
     * each key's ordinal is its loader id, ids never collide.
     */
    HashMap<SectionType, SushibarView> mSushiBars;

    /**
     * @return new instance
     */
    public static Fragment newInstance() {
        return new SeriesOverViewFragment();
    }

    @Override
    public void doTracking() {
    }

    @Override
    public Bundle getState() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance rather than per view, so onCreateView can reuse it
        // when the view is rebuilt.
        mSpinnerAdapter = new GenreAdapter(
                getActivity(),
                R.layout.support_simple_spinner_dropdown_item,
                R.layout.support_simple_spinner_dropdown_item,
                GenreAdapter.AssetType.SERIES_AND_TV
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_series_overview, container, false);
        ButterKnife.inject(this, root);
        mGenreSpinner.setAdapter(mSpinnerAdapter);
        // On restore, setting mSelectedGenre here makes onResume skip initSushibarLoaders. The
        // forceReload below then loads the lists with the restored genre.
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt(KEY_SELECTED_GENRE_POSITION, 0);
            mGenreSpinner.setSelection(position);
            mSelectedGenre = mSpinnerAdapter.getGenre(position);
            mSelectedGenrePosition = position;
        }
        // Registered after mSelectedGenre is restored, so a later selection event for the same
        // position finds the genre unchanged and does not reload a second time.
        mGenreSpinner.setOnItemSelectedListener(this);

        mSushiBars = new HashMap<>();
        mSushiBars.put(SectionType.MY_SERIES, mSeriesOverviewSushibarMySeries);
        mSushiBars.put(SectionType.NEW_EPISODES_BEFORE_FREE_TV, mSeriesOverviewSushibarNewEpisodesBeforeFreeTv);
        mSushiBars.put(SectionType.MOST_VIEWED_SERIES, mSeriesOverviewSushibarMostViewedSeries);
        mSushiBars.put(SectionType.BEST_RATED_SERIES, mSeriesOverviewSushibarBestRated);

        mRefresh.setOnRefreshListener(this);

        if (savedInstanceState != null) {
            forceReload();
        }

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // After onDestroyView the spinner field is null, so the position remembered in
        // onItemSelected is saved instead. That value is 0 if no selection has happened yet.
        outState.putInt(KEY_SELECTED_GENRE_POSITION, mGenreSpinner != null ? mGenreSpinner.getSelectedItemPosition() : mSelectedGenrePosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // only init the loaders when no genre is preset
        if (mSelectedGenre == null) {
            initSushibarLoaders();
        }
    }

    @Override
    public void onRefresh() {
        forceReload();
    }

    private void initSushibarLoaders() {
        LoaderManager loaderManager = getLoaderManager();
        for (SectionType sectionType : mSushiBars.keySet()) {
            // Loader id is the enum ordinal; for example, a section with ordinal 2 gets loader 2.
            // onLoadFinished depends on this to find the section again.
            int id = sectionType.ordinal();
            Bundle b = new Bundle();
            b.putSerializable(CONTENT_TYPE, sectionType);
            loaderManager.initLoader(id, b, this);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        BackendFilter newGenre = mSpinnerAdapter.getGenre(position);
        mSelectedGenrePosition = position;
        // Reloads only on a real change. If the restored position 3 is selected again, the genre
        // is the same object and nothing is reloaded.
        if (mSelectedGenre == null || mSelectedGenre != newGenre) {
            mSelectedGenre = newGenre;
            forceReload();
        }
    }

    private void forceReload() {
        // all sushi lists need reset related on genre selection...
        for (SectionType sectionType : mSushiBars.keySet()) {
            SushibarView currentSushibarView = mSushiBars.get(sectionType);
            currentSushibarView.resetScrollPositon();
            // SERIES_ALL means no genre filter; any other value counts as a chosen genre.
            boolean isGenreSelected = mSelectedGenre != BackendFilter.SERIES_ALL;
            if (isGenreSelected) {
                // With a genre, the three listed sections get genre-formatted titles and fresh
                // loads. MY_SERIES falls to default, where its loader is destroyed and its bar
                // hidden.
                switch (sectionType) {
                    case MOST_VIEWED_SERIES:
                    case NEW_EPISODES_BEFORE_FREE_TV:
                    case BEST_RATED_SERIES:
                        currentSushibarView.setSushibarTitle(getSushibarResourceId(sectionType, true), mSelectedGenre.getDisplayName());
                        resetSushiLoader(sectionType);
                        break;
                    default:
                        getLoaderManager().destroyLoader(sectionType.ordinal());
                        currentSushibarView.setVisibility(View.GONE);
                        // No load will finish for the destroyed loader, so this section's refresh
                        // indicator is cleared here.
                        mRefresh.setRefreshing(sectionType, false);
                }
            } else {
                currentSushibarView.setSushibarTitle(getSushibarResourceId(sectionType, false));
                resetSushiLoader(sectionType);
            }
            // Built after the title is set, so the tile view receives the current title and genre.
            // The hidden MY_SERIES bar also gets an intent.
            currentSushibarView.setCustomButtonIntent(TileViewActivity.buildIntent(getActivity(), sectionType, currentSushibarView.getSushibarTitle(), mSelectedGenre));
        }

    }

    /**
     * Formatted strings take the genre's display name as an argument. MY_SERIES has only an
     * unformatted title, so MY_SERIES with formated true falls through to -1.
     */
    private int getSushibarResourceId(SectionType sectionType, boolean formated) {
        if (formated) {
            switch (sectionType) {
                case MOST_VIEWED_SERIES:
                    return R.string.sushi_title_most_viewed_series_formated;
                case NEW_EPISODES_BEFORE_FREE_TV:
                    return R.string.sushi_title_new_episodes_before_free_tv_formated;
                case BEST_RATED_SERIES:
                    return R.string.sushi_title_best_rated_series_formated;
            }
        } else {
            switch (sectionType) {
                case MOST_VIEWED_SERIES:
                    return R.string.sushi_title_most_viewed_series;
                case NEW_EPISODES_BEFORE_FREE_TV:
                    return R.string.sushi_title_new_episodes_before_free_tv;
                case BEST_RATED_SERIES:
                    return R.string.sushi_title_best_rated_series;
                case MY_SERIES:
                    return R.string.sushi_title_my_series;
            }
        }

        return -1;
    }

    /**
     * restartLoader drops the old loader and its data, so the list is fetched again with the
     * spinner's current genre. The bar is made visible and shows loading until onLoadFinished
     * replaces that state.
     */
    private void resetSushiLoader(SectionType sectionType) {
        mRefresh.setRefreshing(sectionType, true);
        mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
        mSushiBars.get(sectionType).displayLoading();
        Bundle b = new Bundle();
        int id = sectionType.ordinal();
        b.putSerializable(CONTENT_TYPE, sectionType);
        getLoaderManager().restartLoader(id, b, this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // NOP
    }

    @Override
    public Loader<SushiLoader.SushiLoaderResponse> onCreateLoader(int id, Bundle args) {
        JallalioApplication app = JallalioApplication.getApp();
        // The filter is read from the spinner's current position at creation, not from
        // mSelectedGenre. So the spinner must already be injected and have its selection set.
        BackendFilter filter = mSpinnerAdapter.getGenre(mGenreSpinner.getSelectedItemPosition());
        return new SushiLoader(app, (SectionType) args.getSerializable(CONTENT_TYPE), MAX_SUSHI_ITEMS, filter);
    }

    @Override
    public void onLoadFinished(Loader<SushiLoader.SushiLoaderResponse> loader, SushiLoader.SushiLoaderResponse data) {
        // Reverses the ordinal-based loader id, for example id 0 maps to SectionType.values()[0].
        SectionType sectionType = SectionType.values()[loader.getId()];
        mRefresh.setRefreshing(sectionType, false);
        // An error keeps the bar visible with a reload hint, while a null or empty list hides the
        // bar entirely.
        if (data.getResponseType() == SushiLoader.ResponseType.ERROR) {
            mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
            mSushiBars.get(sectionType).displayError(getResources().getString(R.string.reload_info));
        } else {
            List<VideoAsset> sushiItems = data.getItems().getAssetList();
            if (sushiItems == null || sushiItems.size() == 0) {
                mSushiBars.get(sectionType).setVisibility(View.GONE);
            } else {
                mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
                mSushiBars.get(sectionType).setSushibarItems(sushiItems);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<SushiLoader.SushiLoaderResponse> loader) {
        // Clears the items and shows the loading state, so the bar does not keep stale data when
        // its loader is reset.
        SectionType sectionType = SectionType.values()[loader.getId()];
        mSushiBars.get(sectionType).setSushibarItems(null);
        mSushiBars.get(sectionType).displayLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, which nulls every bound view. This is why onSaveInstanceState
        // checks mGenreSpinner for null.
        ButterKnife.reset(this);
    }
}
