/*
 * Dagger Factory for DeepLinkHandlerImpl. Each get() asks the provider for a DynamicParentsStack
 * and builds a new handler. create wraps a provider, and newDeepLinkHandlerImpl builds from a
 * stack already in hand.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;

import javax.inject.Provider;

public final class DeepLinkHandlerImpl_Factory implements Factory<DeepLinkHandlerImpl> {
	private final Provider<DynamicParentsStack> stackProvider;

	public DeepLinkHandlerImpl_Factory(final Provider<DynamicParentsStack> stackProvider) {
		this.stackProvider = stackProvider;
	}

	@Override
	public DeepLinkHandlerImpl get() {
		return new DeepLinkHandlerImpl(stackProvider.get());
	}

	public static Factory<DeepLinkHandlerImpl> create(final Provider<DynamicParentsStack> stackProvider) {
		return new DeepLinkHandlerImpl_Factory(stackProvider);
	}

	public static DeepLinkHandlerImpl newDeepLinkHandlerImpl(final DynamicParentsStack stack) {
		return new DeepLinkHandlerImpl(stack);
	}
}
