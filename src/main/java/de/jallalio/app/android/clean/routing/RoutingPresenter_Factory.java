/*
 * Builds RoutingPresenter instances from nine providers: three collaborators (navigation manager,
 * deep-link handler and deep-link parser) and six launch values (intent action, intent URI and
 * four booleans). The constructor and create only store the providers. get fetches every value
 * anew on each call, while newRoutingPresenter takes ready values directly. Both pass arguments in
 * the presenter constructor's order, and that order must be kept exactly: four parameters are
 * booleans, so swapping two of them would still compile but route the user wrongly.
 */
package de.jallalio.app.android.clean.routing;

import dagger.internal.Factory;

import android.net.Uri;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.deeplinking.DeepLinkParser;

import javax.inject.Provider;

public final class RoutingPresenter_Factory implements Factory<RoutingPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<String> intentActionProvider;

  /**
   * The URI may be null for a launch with no data. The presenter then never treats the intent as a
   * view intent, even when the action is ACTION_VIEW.
   */
  private final Provider<Uri> intentUriProvider;

  /**
   * These four providers yield boxed Boolean values that get unboxes into the presenter's
   * primitive boolean parameters, so a provider returning null makes get throw a
   * NullPointerException.
   */
  private final Provider<Boolean> isSessionInvalidProvider;

  private final Provider<Boolean> hasUserEverLoggedInProvider;

  private final Provider<Boolean> isPreviousScreenAvailableProvider;

  private final Provider<Boolean> isAppStartedFromHistoryProvider;

  public RoutingPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<String> intentActionProvider,
      Provider<Uri> intentUriProvider,
      Provider<Boolean> isSessionInvalidProvider,
      Provider<Boolean> hasUserEverLoggedInProvider,
      Provider<Boolean> isPreviousScreenAvailableProvider,
      Provider<Boolean> isAppStartedFromHistoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.intentActionProvider = intentActionProvider;
    this.intentUriProvider = intentUriProvider;
    this.isSessionInvalidProvider = isSessionInvalidProvider;
    this.hasUserEverLoggedInProvider = hasUserEverLoggedInProvider;
    this.isPreviousScreenAvailableProvider = isPreviousScreenAvailableProvider;
    this.isAppStartedFromHistoryProvider = isAppStartedFromHistoryProvider;
  }

  /**
   * Each call constructs a new presenter and calls every provider's get exactly once. The values
   * are passed by position, in this order: isSessionInvalid, hasUserEverLoggedIn,
   * isPreviousScreenAvailable, isAppStartedFromHistory.
   */
  @Override
  public RoutingPresenter get() {
    return new RoutingPresenter(
        navigationManagerProvider.get(),
        deepLinkHandlerProvider.get(),
        deepLinkParserProvider.get(),
        intentActionProvider.get(),
        intentUriProvider.get(),
        isSessionInvalidProvider.get(),
        hasUserEverLoggedInProvider.get(),
        isPreviousScreenAvailableProvider.get(),
        isAppStartedFromHistoryProvider.get());
  }

  public static Factory<RoutingPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<String> intentActionProvider,
      Provider<Uri> intentUriProvider,
      Provider<Boolean> isSessionInvalidProvider,
      Provider<Boolean> hasUserEverLoggedInProvider,
      Provider<Boolean> isPreviousScreenAvailableProvider,
      Provider<Boolean> isAppStartedFromHistoryProvider) {
    return new RoutingPresenter_Factory(navigationManagerProvider, deepLinkHandlerProvider, deepLinkParserProvider, intentActionProvider, intentUriProvider, isSessionInvalidProvider, hasUserEverLoggedInProvider, isPreviousScreenAvailableProvider, isAppStartedFromHistoryProvider);
  }

  /**
   * Creates a new {@link RoutingPresenter} from the given dependencies.
   */
  public static RoutingPresenter newRoutingPresenter(
      NavigationManager navigationManager,
      DeepLinkHandler deepLinkHandler,
      DeepLinkParser deepLinkParser,
      String intentAction,
      Uri intentUri,
      boolean isSessionInvalid,
      boolean hasUserEverLoggedIn,
      boolean isPreviousScreenAvailable,
      boolean isAppStartedFromHistory) {
    // Takes plain values instead of providers, so no unboxing happens here. The same positional
    // order of the four booleans applies.
    return new RoutingPresenter(navigationManager, deepLinkHandler, deepLinkParser, intentAction, intentUri, isSessionInvalid, hasUserEverLoggedIn, isPreviousScreenAvailable, isAppStartedFromHistory);
  }
}
