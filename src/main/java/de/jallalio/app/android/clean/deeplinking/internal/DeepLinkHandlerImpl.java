/*
 * Holds at most one pending deep link and, when handed a NavigationManager, opens the screen that
 * link points to. setPendingDeepLink stores or clears the link. handlePendingDeepLink closes
 * affinity screens, then routes by asset type. Movie and series-like types first push the home
 * intent onto the shared DynamicParentsStack and then open details. Other listed types go straight
 * home.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLink;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.core.app.AppScope;

@AppScope
class DeepLinkHandlerImpl implements DeepLinkHandler {

	@NonNull
	private final DynamicParentsStack dynamicParentsStack;
	@Nullable
	private DeepLink deepLink;

	DeepLinkHandlerImpl(@NonNull final DynamicParentsStack dynamicParentsStack) {
		this.dynamicParentsStack = dynamicParentsStack;
	}

	@Override
	public void setPendingDeepLink(@Nullable final DeepLink deepLink) {
		this.deepLink = deepLink;
	}

	@Override
	public boolean handlePendingDeepLink(@NonNull final NavigationManager navigationManager) {
		if (this.deepLink == null) {
			return false;
		}
		showNeededScreen(navigationManager, this.deepLink);
        // The link is cleared only after navigation returns, so if showNeededScreen throws, the
        // link stays pending for a later call.
        setPendingDeepLink(null);
		return true;
	}

	private void showNeededScreen(@NonNull final NavigationManager navigationManager,
	                              @NonNull final DeepLink deepLink) {
		navigationManager.closeAffinityScreens();
		// SEASON, EPISODE and SERIES all open series details with the same id, play flag and
		// position. HOME, UNKNOWN and EMPTY ignore those values.
		switch (deepLink.getAssetType()) {
			case MOVIE:
				dynamicParentsStack.pushIntent(navigationManager.getHomeIntent());
				navigationManager.goToMovieDetails(deepLink.getAssetId(),
						shouldPlayAssetOnLoad(deepLink), deepLink.getPlaybackPosition());
				return;
			case SEASON:
			case EPISODE:
			case SERIES:
				dynamicParentsStack.pushIntent(navigationManager.getHomeIntent());
				navigationManager.goToSeriesDetails(deepLink.getAssetId(),
						shouldPlayAssetOnLoad(deepLink), deepLink.getPlaybackPosition());
				return;
			case HOME:
			case UNKNOWN:
			case EMPTY:
				navigationManager.goToHome();
				return;
			// Reached only by an AssetType constant not listed above.
			default:
				throw new IllegalArgumentException("Unknown type of the asset");
		}
	}

	private boolean shouldPlayAssetOnLoad(@NonNull final DeepLink deepLink) {
		// Any action other than PLAY, including null, gives false, so details open without
		// starting playback.
		return deepLink.getAssetAction() == DeepLink.AssetAction.PLAY;
	}
}
