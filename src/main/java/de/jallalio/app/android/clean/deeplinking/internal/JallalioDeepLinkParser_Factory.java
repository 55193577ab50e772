package de.jallalio.app.android.clean.deeplinking.internal;

import a.a.d;

public final class JallalioDeepLinkParser_Factory implements d<JallalioDeepLinkParser> {
	/**
	 * The factory holds no state, so create() shares one instance; get() still builds a new parser
	 * on every call.
	 */
	private static final JallalioDeepLinkParser_Factory INSTANCE = new JallalioDeepLinkParser_Factory();

	@Override
	public JallalioDeepLinkParser get() {
		return new JallalioDeepLinkParser();
	}

	public static d<JallalioDeepLinkParser> create() {
		return INSTANCE;
	}

	public static JallalioDeepLinkParser newJallalioDeepLinkParser() {
		return new JallalioDeepLinkParser();
	}
}
