package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import a.a.d;

import javax.a.a_2;

public final class PremiumSeriesDetailPageAdapter_Factory implements d<PremiumSeriesDetailPageAdapter> {
	private final a_2<ViewHolderFactory> viewHolderFactoryProvider;

	public PremiumSeriesDetailPageAdapter_Factory(a_2<ViewHolderFactory> viewHolderFactoryProvider) {  
		this.viewHolderFactoryProvider = viewHolderFactoryProvider;
	}

	@Override
	public PremiumSeriesDetailPageAdapter get() {  
		// Each call builds a new adapter with a value from viewHolderFactoryProvider. Nothing is
		// cached here.
		return new PremiumSeriesDetailPageAdapter(viewHolderFactoryProvider.get());
	}

	public static d<PremiumSeriesDetailPageAdapter> create(a_2<ViewHolderFactory> viewHolderFactoryProvider) {
		return new PremiumSeriesDetailPageAdapter_Factory(viewHolderFactoryProvider);
	}

	/** Proxies {@link PremiumSeriesDetailPageAdapter#PremiumSeriesDetailPageAdapter(ViewHolderFactory)}. */
	public static PremiumSeriesDetailPageAdapter newPremiumSeriesDetailPageAdapter(Object viewHolderFactory) {
		// The argument is cast to ViewHolderFactory, so any other type throws ClassCastException.
		return new PremiumSeriesDetailPageAdapter((ViewHolderFactory) viewHolderFactory);
	}
}
