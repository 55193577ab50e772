/*
 * Implements Dagger's Factory for the adapter: each get() asks the provider for a
 * ViewHolderFactory and builds a new adapter with it, so every call yields a separate adapter
 * instance.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSeriesDetailPageAdapter_Factory implements Factory<PremiumSeriesDetailPageAdapter> {
	private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

	public PremiumSeriesDetailPageAdapter_Factory(Provider<ViewHolderFactory> viewHolderFactoryProvider) {  
		this.viewHolderFactoryProvider = viewHolderFactoryProvider;
	}

	@Override
	public PremiumSeriesDetailPageAdapter get() {  
		return new PremiumSeriesDetailPageAdapter(viewHolderFactoryProvider.get());
	}

	/**
	 * Wraps the provider in a factory without calling it; the provider is first used on get().
	 */
	public static Factory<PremiumSeriesDetailPageAdapter> create(Provider<ViewHolderFactory> viewHolderFactoryProvider) {
		return new PremiumSeriesDetailPageAdapter_Factory(viewHolderFactoryProvider);
	}

	/** Proxies {@link PremiumSeriesDetailPageAdapter#PremiumSeriesDetailPageAdapter(ViewHolderFactory)}. */
	public static PremiumSeriesDetailPageAdapter newPremiumSeriesDetailPageAdapter(Object viewHolderFactory) {
		// The argument is cast, so a value that is not a ViewHolderFactory fails here with
		// ClassCastException.
		return new PremiumSeriesDetailPageAdapter((ViewHolderFactory) viewHolderFactory);
	}
}
