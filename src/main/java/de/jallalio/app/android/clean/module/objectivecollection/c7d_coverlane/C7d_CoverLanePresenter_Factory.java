package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import a.a.d;

import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.a.a_2;

/**
 * Builds one presenter per get call, taking the scroller presenter from the provider at that
 * moment.
 */
public final class C7d_CoverLanePresenter_Factory implements d<C7d_CoverLanePresenter> {
    private final a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

    public C7d_CoverLanePresenter_Factory(a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider) {
        this.assetSideScrollerPresenterProvider = assetSideScrollerPresenterProvider;
    }

    @Override
    public C7d_CoverLanePresenter get() {
        return new C7d_CoverLanePresenter(assetSideScrollerPresenterProvider.get());
    }

    /**
     * Hands out the provider-backed factory typed as its interface.
     */
    public static d<C7d_CoverLanePresenter> create(a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider) {
        return new C7d_CoverLanePresenter_Factory(assetSideScrollerPresenterProvider);
    }
}
