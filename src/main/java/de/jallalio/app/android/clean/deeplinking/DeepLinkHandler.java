/*
 * Declares a two-step flow: store a pending deep link, then handle it later with a
 * NavigationManager.
 */
package de.jallalio.app.android.clean.deeplinking;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

public interface DeepLinkHandler {

  void setPendingDeepLink(DeepLink deepLink);

  boolean handlePendingDeepLink(NavigationManager navigationManager);
}
