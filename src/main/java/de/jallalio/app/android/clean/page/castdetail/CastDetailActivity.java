/*
 * Hosts the cast page: it reads a CastDetailData from its launch intent, gives it to the injected
 * CastDetailPresenter, and shows the components the presenter sends back in a vertical
 * RecyclerView list. The presenter, adapter and factory list arrive through injectWith.
 * presentComponents wraps each component with the factory list and hands the result to the
 * adapter. On destroy, the adapter's presenters are detached from their views.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.page.common.VerticalItemDecoration;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Component;

public class CastDetailActivity extends BaseActivity implements CastDetail {

    public static final String EXTRA_DATA = "CastDetailData";

    @BindView(R.id.cast_page_recycler_view)
    RecyclerView mRecyclerView;

    ComponentPresenterAdapter mComponentAdapter;
    ComponentFactoryList mComponentFactoryList;
    CastDetailPresenter mCastDetailPresenter;

    private CastDetailData mCastDetailData;

    /**
     * Builds the launch intent with the data under EXTRA_DATA; without that extra, onActivitySetUp
     * finishes the activity at once.
     */
    public static Intent buildIntent(Activity activity, CastDetailData data) {
        Intent intent = new Intent(activity, CastDetailActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        setContentView(R.layout.mi_activity_cast_detail);
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        ButterKnife.bind(this);

        // Without the extra there is nothing to show, so the activity closes before any presenter
        // or list setup.
        if (!getIntent().hasExtra(EXTRA_DATA)) {
            finish();
            return;
        }

        mCastDetailData = getIntent().getParcelableExtra(EXTRA_DATA);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // The model is given to the presenter before the view is attached, so the data
        // populateView reads is already in place.
        mCastDetailPresenter.setModel(mCastDetailData);
        mCastDetailPresenter.attachView(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mComponentAdapter);
        mRecyclerView.addItemDecoration(new VerticalItemDecoration(this, VerticalItemDecoration.Configuration.ALL_WHITE));
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void setPageTitle(String pageTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(pageTitle);
        }
    }

    @Override
    public void presentComponents(Component... components) {
        // Each component is turned into a presenter by the factory list, and the result is handed
        // to the adapter.
        mComponentAdapter.setPresenters(mComponentFactoryList.wrap(components));
    }

    @Override
    protected void onDestroy() {
        if (mComponentAdapter != null) {
            mComponentAdapter.detachAllPresenterViews();
        }
        super.onDestroy();
    }
}
