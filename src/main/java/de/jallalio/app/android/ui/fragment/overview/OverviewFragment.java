package de.jallalio.app.android.ui.fragment.overview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.presenter.OverviewPresenter;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.view.OverviewView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.HashMap;
import java.util.List;

/**
 * A page of sushi bars, one per section, loaded by the presenter the subclass creates. Pulling
 * the page down reloads every section; a section's retry reloads that section.
 */
public abstract class OverviewFragment extends Fragment implements OverviewView {

    private OverviewPresenter presenter;
    private HashMap<SectionType, SushibarView> sectionMap = new HashMap<>();

    /**
     * Called once per fragment instance, after the view is created.
     */
    public abstract OverviewPresenter createPresenter();

    /**
     * Called for each created view; maps each section to the bar that shows it.
     */
    public abstract HashMap<SectionType, SushibarView> createSectionMap();

    public abstract CustomSwipeToRefresh<SectionType> getRefreshView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sectionMap = createSectionMap();
        if (presenter == null) {
            presenter = createPresenter();
        }
        for (final SectionType sectionType : sectionMap.keySet()) {
            sectionMap.get(sectionType).setStatusListener(() -> presenter.reloadSectionData(sectionType));
        }
        getRefreshView().setOnRefreshListener(() -> presenter.loadAllData(true));
        presenter.loadAllData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showSectionLoading(SectionType sectionType) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            sushibarView.displayLoading();
        }
    }

    @Override
    public void showSectionError(SectionType sectionType) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            sushibarView.setVisibility(View.VISIBLE);
            sushibarView.displayError(getString(R.string.reload_info));
        }
    }

    @Override
    public void showSectionData(SectionType sectionType, List<VideoAsset> items) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            sushibarView.setSushibarItems(items);
        }
    }

    @Override
    public void showRefreshing() {
        if (getRefreshView() != null) {
            getRefreshView().setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (getRefreshView() != null) {
            getRefreshView().setRefreshing(false);
        }
    }
}
