package de.jallalio.app.android.clean.routing;

import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLink;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.deeplinking.DeepLinkParser;
import de.jallalio.app.android.di.annotations.HasUserEverLoggedInFlag;
import de.jallalio.app.android.di.annotations.SessionInvalidFlag;
import de.jallalio.common.utilities.Preconditions;

/**
 * A presenter that requests the next screen to route user to.
 */
@RoutingComponent.RoutingScope
class RoutingPresenter implements MVPPresenter<Routing> {

    private final NavigationManager navigationManager;
    private final DeepLinkHandler deepLinkHandler;
    private final DeepLinkParser deepLinkParser;

    private final String intentAction;
    private final Uri intentUri;
    private final boolean isSessionInvalid;
    private final boolean hasUserEverLoggedIn;
    private final boolean isPreviousScreenAvailable;
    private final boolean isAppStartedFromHistory;

    /**
     * Non-null only between attachView and detachView.
     */
    private Routing routingView;

    RoutingPresenter(
            NavigationManager navigationManager,
            DeepLinkHandler deepLinkHandler,
            DeepLinkParser deepLinkParser,
            String intentAction,
            Uri intentUri,
            @SessionInvalidFlag boolean isSessionInvalid,
            @HasUserEverLoggedInFlag boolean hasUserEverLoggedIn,
            boolean isPreviousScreenAvailable,
            @RoutingComponent.IsStartedFromHistoryFlag boolean isAppStartedFromHistory
    ) {
        this.navigationManager = navigationManager;
        this.deepLinkHandler = deepLinkHandler;
        this.deepLinkParser = deepLinkParser;
        this.intentAction = intentAction;
        this.intentUri = intentUri;
        this.isSessionInvalid = isSessionInvalid;
        this.hasUserEverLoggedIn = hasUserEverLoggedIn;
        this.isPreviousScreenAvailable = isPreviousScreenAvailable;
        this.isAppStartedFromHistory = isAppStartedFromHistory;
    }

    @Override
    public void attachView(final Routing routingView) {
        this.routingView = routingView;
        // Routing runs synchronously, once per attach.
        routeToNextScreen();
    }

    @Override
    public void detachView() {
        routingView = null;
    }

    @Override
    public boolean isAttached() {
        return routingView != null;
    }

    void routeToNextScreen() {
        // A VIEW intent without data is not treated as a deep link and falls through to the other
        // branches.
        boolean isViewIntent = Intent.ACTION_VIEW.equals(intentAction) && intentUri != null;

        // The deep link is stored before the session check. With an invalid session, the link
        // stays pending while login opens. With a valid session and no My Downloads action, the
        // later handlePendingDeepLink branch consumes it.
        if (isViewIntent && !setPendingDeepLink(intentUri)) {
            // go back to the previous screen
            navigationManager.closeCurrentScreen();
        } else if (isSessionInvalid) {
            // Opens the next screen before closing this one, so the task never runs out of screens
            // in between.
            navigationManager.goToLogin(false);
            navigationManager.closeCurrentScreen();
        } else if (RoutingActivity.ACTION_MY_DOWNLOADS.equals(intentAction)) {
            navigationManager.goToMyDownloads(false);
            navigationManager.closeCurrentScreen();
        } else if (deepLinkHandler.handlePendingDeepLink(navigationManager)) {
            // already handled by the deep link handler
        } else {
            // go to purchased videos otherwise
            navigationManager.goToPurchasedVideos();
            navigationManager.closeCurrentScreen();
        }
    }

    /**
     * @return False if the current screen should just be closed, true if the deep link was set as pending.
     */
    private boolean setPendingDeepLink(Uri intentUri) {
        DeepLink deepLink = deepLinkParser.parseFromUri(intentUri);

        // show an error if deep link is not valid
        if (!deepLink.isValid()) {
            // An invalid link is only logged and reported; it can still be stored as pending
            // below.
            Timber.e(new IllegalArgumentException(), "Invalid deep link, uri: %s", intentUri);
            if (isAttached()) {
                // The error toast is shown only while a view is attached.
                Preconditions.checkNotNull(routingView).showDeepLinkError();
            }
        }

        // do not keep a deep link without asset if there is a previous screen to go back to
        if (isPreviousScreenAvailable && deepLink.getAssetType() == DeepLink.AssetType.EMPTY) {
            // The caller then only closes this screen, returning to the previous one.
            return false;
        }

        // The result of withAssetAction replaces the parsed link, and only that result is stored.
        if (isAppStartedFromHistory) {
            // if started from history - set asset action to VIEW
            deepLink = deepLink.withAssetAction(DeepLink.AssetAction.VIEW);
        }

        // Reached only when the method returns true.
        deepLinkHandler.setPendingDeepLink(deepLink);
        return true;
    }

}
