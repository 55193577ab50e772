package de.jallalio.app.android.clean.deeplinking.internal;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;

import javax.a.a_2;

public final class DeepLinkHandlerImpl_Factory implements d<DeepLinkHandlerImpl> {
	private final a_2<DynamicParentsStack> stackProvider;

	public DeepLinkHandlerImpl_Factory(final a_2<DynamicParentsStack> stackProvider) {
		this.stackProvider = stackProvider;
	}

	@Override
	public DeepLinkHandlerImpl get() {
		// Each call builds a new handler, taking the stack from stackProvider at that moment.
		return new DeepLinkHandlerImpl(stackProvider.get());
	}

	public static d<DeepLinkHandlerImpl> create(final a_2<DynamicParentsStack> stackProvider) {
		return new DeepLinkHandlerImpl_Factory(stackProvider);
	}

	/**
	 * Builds directly from a given stack, without stackProvider.
	 */
	public static DeepLinkHandlerImpl newDeepLinkHandlerImpl(final DynamicParentsStack stack) {
		return new DeepLinkHandlerImpl(stack);
	}
}
