/*
 * Shows a page for content that cannot be played, whose single button leads to the user's
 * purchased videos. The presenter is injected through injectWith, attached once the layout and
 * toolbar are set up, and detached on destroy. The button click is wired by ButterKnife and
 * forwarded to the presenter, which does the navigation.
 */
package de.jallalio.app.android.clean.page.unavailableasset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.di.components.ActivityComponent;

import javax.inject.Inject;

public class UnavailableAssetActivity extends BaseActivity implements UnavailableAssetPageContract.UnavailableAssetPageView {

    @Inject
    UnavailableAssetPageContract.UnavailableAssetPagePresenter presenter;

    public static Intent buildIntent(Activity sourceActivity) {
        return new Intent(sourceActivity, UnavailableAssetActivity.class);
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);

        setContentView(R.layout.activity_unavailable_asset);

        // Must come after setContentView, because the generated binding looks the button up in the
        // inflated layout and throws if it is missing.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(null);
        }

        hideWindowBackground();

        // Attached last, so the presenter only sees a view whose layout and toolbar are already in
        // place.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before the base teardown lets the presenter drop its view reference.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.unavailable_content_button)
    public void onUnavailableContentButtonClicked() {
        presenter.onFilmsAndSeriesButtonClicked();
    }
}
