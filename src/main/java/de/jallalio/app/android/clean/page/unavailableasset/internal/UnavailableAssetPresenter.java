/*
 * Handles the page's only action: on the button click it asks the navigation manager to open the
 * purchased videos and then close the current screen. It keeps no state besides the injected
 * navigation manager.
 */
package de.jallalio.app.android.clean.page.unavailableasset.internal;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetPageContract;

import javax.inject.Inject;

public class UnavailableAssetPresenter extends MVPAbstractPresenter<UnavailableAssetPageContract.UnavailableAssetPageView> implements UnavailableAssetPageContract.UnavailableAssetPagePresenter {

    private NavigationManager navigationManager;

    /**
     * Package-private, so outside this package it is built through Dagger's generated factory.
     */
    @Inject
    UnavailableAssetPresenter(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    @Override
    public void onFilmsAndSeriesButtonClicked() {
        navigationManager.goToPurchasedVideos();
        navigationManager.closeCurrentScreen();
    }
}
