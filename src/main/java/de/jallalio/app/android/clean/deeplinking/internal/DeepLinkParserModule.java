package de.jallalio.app.android.clean.deeplinking.internal;

import de.jallalio.app.android.clean.deeplinking.DeepLinkParser;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DeepLinkParserModule {
	/**
	 * Binds JallalioDeepLinkParser as the DeepLinkParser within ModuleScope.
	 */
	@ModuleScope
	DeepLinkParser provideDeepLinkParser(final JallalioDeepLinkParser impl);

	/**
	 * RUNTIME retention keeps the annotation readable while the app runs.
	 */
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@interface ModuleScope {//for now scope is just module
	}
}
