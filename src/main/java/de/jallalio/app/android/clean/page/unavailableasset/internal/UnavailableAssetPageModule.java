/*
 * Tells Dagger to supply UnavailableAssetPresenter, built by its injected constructor, wherever
 * the page's presenter interface is requested.
 */
package de.jallalio.app.android.clean.page.unavailableasset.internal;

import dagger.Binds;
import dagger.Module;

import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetPageContract;

@Module
public interface UnavailableAssetPageModule {

    @Binds
    UnavailableAssetPageContract.UnavailableAssetPagePresenter bindUnavailableAssetPagePresenter(UnavailableAssetPresenter unavailableAssetPresenter);
}
