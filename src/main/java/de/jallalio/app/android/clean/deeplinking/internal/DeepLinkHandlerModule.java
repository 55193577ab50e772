/*
 * Declares DeepLinkHandlerImpl as the object supplying DeepLinkHandler, within AppScope.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.core.app.AppScope;

public interface DeepLinkHandlerModule {
	@AppScope
	DeepLinkHandler provideDeepLinkHandler(final DeepLinkHandlerImpl deepLinkHandler);
}
