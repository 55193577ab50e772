/*
 * Merges both kinds of section keys into one lookup of bars, and wires each bar's retry and the
 * pull-to-refresh to the matching presenter. Lifecycle calls go to whichever presenters exist.
 * Callbacks for either section type end in the same private show methods, which find the bar by
 * enum value.
 */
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
 * A subclass gives either the legacy presenter and sections (createPresenter, createSectionMap)
 * or the clean ones (onCreatePresenter, onCreateSectionMap); the page serves both.
 */
public abstract class OverviewFragment extends Fragment implements OverviewView,
        de.jallalio.app.android.clean.view.OverviewView {

    private OverviewPresenter presenter;
    private de.jallalio.app.android.clean.presenter.OverviewPresenter cleanPresenter;
    /**
     * Keyed by Enum<?> so legacy and clean sections share one map, and values of the two enum
     * types never compare equal. It is rebuilt in every onViewCreated, so it always refers to the
     * current view's bars.
     */
    private HashMap<Enum<?>, SushibarView> sectionMap = new HashMap<>();

    /**
     * Called once per fragment instance, after the view is created.
     */
    public OverviewPresenter createPresenter() {
        return null;
    }

    /**
     * Called for each created view; maps each section to the bar that shows it.
     */
    public HashMap<SectionType, SushibarView> createSectionMap() {
        return new HashMap<>();
    }

    /**
     * The clean form of createPresenter.
     */
    public de.jallalio.app.android.clean.presenter.OverviewPresenter onCreatePresenter() {
        return null;
    }

    /**
     * The clean form of createSectionMap.
     */
    public HashMap<de.jallalio.app.android.clean.SectionType, SushibarView> onCreateSectionMap() {
        return new HashMap<>();
    }

    /**
     * Whether the bars use their default show-all action; the page sets no show-all action of its own.
     */
    public boolean useDefaultShowAllAction() {
        return false;
    }

    public abstract CustomSwipeToRefresh<?> getRefreshView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashMap<SectionType, SushibarView> sections = createSectionMap();
        HashMap<de.jallalio.app.android.clean.SectionType, SushibarView> cleanSections = onCreateSectionMap();
        sectionMap = new HashMap<>();
        sectionMap.putAll(sections);
        sectionMap.putAll(cleanSections);
        // Presenters are created only while neither exists, so a fragment whose view is recreated
        // keeps its presenters. If both create methods return null, they are asked again on the
        // next view.
        if (presenter == null && cleanPresenter == null) {
            presenter = createPresenter();
            cleanPresenter = onCreatePresenter();
        }
        for (final SectionType sectionType : sections.keySet()) {
            // The listener reads the presenter field when it fires, without a null check, so
            // legacy sections need createPresenter to return a presenter.
            sections.get(sectionType).setStatusListener(() -> presenter.reloadSectionData(sectionType));
        }
        for (final de.jallalio.app.android.clean.SectionType sectionType : cleanSections.keySet()) {
            cleanSections.get(sectionType).setStatusListener(() -> cleanPresenter.reloadSectionData(sectionType));
        }
        // Pull-to-refresh passes true and the first load passes false, and the flag goes unchanged
        // to each existing presenter.
        getRefreshView().setOnRefreshListener(() -> loadAllData(true));
        // Each new view loads all sections again, even when the presenters were kept from an
        // earlier view.
        loadAllData(false);
    }

    private void loadAllData(boolean isRefresh) {
        if (presenter != null) {
            presenter.loadAllData(isRefresh);
        }
        if (cleanPresenter != null) {
            cleanPresenter.loadAllData(isRefresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
        if (cleanPresenter != null) {
            cleanPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        // Presenters pause and are destroyed before the fragment's own super call, the reverse of
        // onResume, where super runs first.
        if (presenter != null) {
            presenter.pause();
        }
        if (cleanPresenter != null) {
            cleanPresenter.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        if (cleanPresenter != null) {
            cleanPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showSectionLoading(SectionType sectionType) {
        showLoading(sectionType);
    }

    @Override
    public void showSectionLoading(de.jallalio.app.android.clean.SectionType sectionType) {
        showLoading(sectionType);
    }

    @Override
    public void showSectionError(SectionType sectionType) {
        showError(sectionType);
    }

    @Override
    public void showSectionError(de.jallalio.app.android.clean.SectionType sectionType) {
        showError(sectionType);
    }

    @Override
    public void showSectionData(SectionType sectionType, List<VideoAsset> items) {
        showData(sectionType, items);
    }

    @Override
    public void showSectionData(de.jallalio.app.android.clean.SectionType sectionType, List<VideoAsset> items) {
        showData(sectionType, items);
    }

    /**
     * Sections without a bar in the current map are ignored, so a presenter may report sections
     * this page does not show.
     */
    private void showLoading(Enum<?> sectionType) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            sushibarView.displayLoading();
        }
    }

    private void showError(Enum<?> sectionType) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            // Only the error path makes the bar visible; loading and data leave visibility as it
            // is.
            sushibarView.setVisibility(View.VISIBLE);
            sushibarView.displayError(getString(R.string.reload_info));
        }
    }

    private void showData(Enum<?> sectionType, List<VideoAsset> items) {
        SushibarView sushibarView = sectionMap.get(sectionType);
        if (sushibarView != null) {
            sushibarView.setSushibarItems(items);
        }
    }

    @Override
    public void showRefreshing() {
        // The refresh view may be null here, and then the spinner state is skipped. onViewCreated,
        // however, needs it non-null.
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
