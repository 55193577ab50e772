/*
 * Factory for JallalioDeepLinkParser. create returns one shared factory instance, while get() and
 * newJallalioDeepLinkParser build a new parser on every call.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import dagger.internal.Factory;

public final class JallalioDeepLinkParser_Factory implements Factory<JallalioDeepLinkParser> {
	private static final JallalioDeepLinkParser_Factory INSTANCE = new JallalioDeepLinkParser_Factory();

	@Override
	public JallalioDeepLinkParser get() {
		return new JallalioDeepLinkParser();
	}

	public static Factory<JallalioDeepLinkParser> create() {
		return INSTANCE;
	}

	public static JallalioDeepLinkParser newJallalioDeepLinkParser() {
		return new JallalioDeepLinkParser();
	}
}
