/*
 * Shows the kids overview screen: a pull-to-refresh container holding seven rows of SushibarView,
 * one per kids section. onCreateView inflates the layout and binds the views. onCreatePresenter
 * builds a KidsOverviewPresenter limited to twenty items per row. onCreateSectionMap tells the
 * OverviewFragment base class which row belongs to which SectionType. Views are bound only between
 * onCreateView and onDestroyView, so the section map and the refresh view hold real views only
 * when taken in that window.
 */
package de.jallalio.app.android.ui.fragment.overview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.presenter.KidsOverviewPresenter;
import de.jallalio.app.android.clean.presenter.OverviewPresenter;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;

import java.util.HashMap;

public class KidsOverviewFragment extends OverviewFragment {

    public static final String TAG = KidsOverviewFragment.class.getCanonicalName();
    /**
     * Upper bound on items per row, handed to the presenter in onCreatePresenter.
     */
    private static final int MAX_SUSHI_ITEMS = 20;

    @InjectView(R.id.kids_overview_sushibar_new)
    SushibarView mKidsOverviewSushibarNew;
    @InjectView(R.id.kids_overview_sushibar_top_series)
    SushibarView mKidsOverviewSushibarTopSeries;
    @InjectView(R.id.kids_overview_sushibar_top_movies)
    SushibarView mKidsOverviewSushibarTopMovies;
    @InjectView(R.id.kids_overview_sushibar_family)
    SushibarView mKidsOverviewSushibarFamily;
    @InjectView(R.id.kids_overview_sushibar_cartoon)
    SushibarView mKidsOverviewSushibarCartoon;
    @InjectView(R.id.kids_overview_sushibar_baby)
    SushibarView mKidsOverviewSushibarBaby;
    @InjectView(R.id.kids_overview_sushibar_fairytale)
    SushibarView mKidsOverviewSushibarFairytale;

    /**
     * Takes no arguments, so every instance starts out the same and needs no Bundle.
     */
    public static Fragment newInstance() {

        return new KidsOverviewFragment();

    }
    @InjectView(R.id.refresh)
    CustomSwipeToRefresh<SectionType> mRefresh;
    private KidsOverviewPresenter mPresenter;

    @Override
    public boolean useDefaultShowAllAction() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                     @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kids_overview, container, false);
        // Must follow the inflate, because injection looks the eight annotated ids up inside root
        // and fails if any of them is missing.
        ButterKnife.inject(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound views before the base class tears down, so the fragment keeps no
        // references to the old view hierarchy.
        ButterKnife.reset(this);
        super.onDestroyView();
    }


    @Override
    public OverviewPresenter onCreatePresenter() {
        // The presenter gets this fragment as its view before initialize receives the cap of 20.
        // The same instance is kept in mPresenter and also returned to the caller.
        mPresenter = new KidsOverviewPresenter();
        mPresenter.setView(this);
        mPresenter.initialize(MAX_SUSHI_ITEMS);
        return mPresenter;
    }


    @Override
    public HashMap<SectionType, SushibarView> onCreateSectionMap() {

        // Each call builds a new map that replaces the previous one. Each of the seven kids
        // section types maps to its row, and a row field that is not injected yet is stored as
        // null.
        mSushiBars = new HashMap<>();
        mSushiBars.put(SectionType.KIDS_NEW, mKidsOverviewSushibarNew);
        mSushiBars.put(SectionType.KIDS_TOP_SERIES, mKidsOverviewSushibarTopSeries);
        mSushiBars.put(SectionType.KIDS_TOP_MOVIES, mKidsOverviewSushibarTopMovies);
        mSushiBars.put(SectionType.KIDS_FAMILY, mKidsOverviewSushibarFamily);
        mSushiBars.put(SectionType.KIDS_CARTOON, mKidsOverviewSushibarCartoon);
        mSushiBars.put(SectionType.KIDS_BABY, mKidsOverviewSushibarBaby);
        mSushiBars.put(SectionType.KIDS_FAIRYTALE, mKidsOverviewSushibarFairytale);
        return mSushiBars;
    }

    @Override
    public CustomSwipeToRefresh<SectionType> getRefreshView() {
        return mRefresh;
    }

    private HashMap<SectionType, SushibarView> mSushiBars;
}
