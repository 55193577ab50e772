/*
 * Builds the interactors for one activity: a VideoCastInteractorImpl from the activity and the
 * videoCastManager argument, a VideoInteractorImpl that reuses the provided VideoCastInteractor
 * together with the connectivity, asset and navigation interactors, and a PingInteractorImpl
 * around a PingService. Each method constructs a new instance every time it is called.
 */
package de.jallalio.app.android.clean.interactor.activity;

import android.app.Activity;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.PingInteractor;
import de.jallalio.interactors.PingInteractorImpl;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.network.services.PingService;

public class ActivityInteractorModule {

	@ActivityScope
	VideoCastInteractor provideVideoCastInteractor(Activity activity, e videoCastManager) {
		return new VideoCastInteractorImpl(activity, videoCastManager);
	}

	@ActivityScope
	VideoInteractor provideVideoInteractor(VideoCastInteractor videoCastInteractor,
	                                       ConnectivityInteractor connectivityInteractor,
	                                       AssetInteractor assetInteractor,
	                                       NavigationManager navigationManager) {
		// VideoInteractorImpl takes the connectivity interactor before the cast interactor, so
		// this call passes the arguments in a different order from the parameter list.
		return new VideoInteractorImpl(connectivityInteractor, videoCastInteractor, assetInteractor, navigationManager);
	}

	@ActivityScope
	PingInteractor providePingInteractor(PingService pingService) {
		return new PingInteractorImpl(pingService);
	}
}
