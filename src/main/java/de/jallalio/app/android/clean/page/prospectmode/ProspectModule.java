/*
 * Declares how the prospect-mode objects are created. The page data provider is built from the
 * Application and carries ActivityScope. Three page presenters, for image, trailer and
 * asset-collection pages, are each returned as ProspectViewPresenter<? extends MVPView>. The
 * companion factory classes call these methods to obtain instances.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.app.Application;
import android.content.res.Resources;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionPresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.image.ProspectImagePresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.trailer.ProspectTrailerPresenter;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

public class ProspectModule {

	/**
	 * This is the only scoped method here; the other three carry no scope annotation.
	 */
	@ActivityScope
	ProspectModeModelProvider provideProspectModeModelProvider(Application application) {
		return new ProspectModeModelProviderImpl(application);
	}

	/**
	 * Takes no dependencies, so its factory holds no providers.
	 */
	ProspectViewPresenter<? extends MVPView> provideProspectImagePresenter() {
		return new ProspectImagePresenter();
	}

	ProspectViewPresenter<? extends MVPView> provideProspectTrailerPresenter(NavigationManager navigationManager,
																			 ConnectivityInteractor connectivityInteractor) {
		return new ProspectTrailerPresenter(navigationManager, connectivityInteractor);
	}

	ProspectViewPresenter<? extends MVPView> provideProspectAssetCollectionPresenter(AssetInteractor assetInteractor,
																					 ConnectivityInteractor connectivityInteractor,
																					 Resources resources) {
		return new ProspectAssetCollectionPresenter(assetInteractor, connectivityInteractor, resources);
	}
}
