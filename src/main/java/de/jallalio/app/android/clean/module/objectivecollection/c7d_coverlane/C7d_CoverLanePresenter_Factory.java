/*
 * Dagger factory that builds a cover lane presenter, taking its side-scroller presenter from the
 * injected provider.
 */
package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.inject.Provider;

public final class C7d_CoverLanePresenter_Factory implements Factory<C7d_CoverLanePresenter> {
    private final Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

    public C7d_CoverLanePresenter_Factory(Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider) {
        this.assetSideScrollerPresenterProvider = assetSideScrollerPresenterProvider;
    }

    @Override
    public C7d_CoverLanePresenter get() {
        // Each call constructs a new presenter and asks the provider for the child presenter
        // again. Whether that child is shared depends on how it is bound.
        return new C7d_CoverLanePresenter(assetSideScrollerPresenterProvider.get());
    }

    /**
     * Static entry point that wraps a provider in this factory.
     */
    public static Factory<C7d_CoverLanePresenter> create(Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider) {
        return new C7d_CoverLanePresenter_Factory(assetSideScrollerPresenterProvider);
    }
}
