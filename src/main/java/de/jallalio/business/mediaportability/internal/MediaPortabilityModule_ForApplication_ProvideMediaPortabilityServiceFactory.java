/*
 * Supplies MediaPortabilityService instances to Dagger by taking a Retrofit from the given
 * provider and passing it to MediaPortabilityModule.ForApplication.provideMediaPortabilityService.
 * Callers either build the factory with create() and call get(), or call the static proxy, which
 * skips the null check.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory
		implements Factory<MediaPortabilityService> {

	private final Provider<Retrofit> retrofitProvider;

	public MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory(
			Provider<Retrofit>retrofitProvider) {

		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public MediaPortabilityService get() {
		// Each get() asks the provider for a Retrofit and calls the module method again, so
		// nothing is cached here; a null result throws NullPointerException with this message.
		return Preconditions.checkNotNull(
				MediaPortabilityModule.ForApplication.provideMediaPortabilityService(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<MediaPortabilityService> create(
			Provider<Retrofit>retrofitProvider) {

		return new MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory(retrofitProvider);
	}

	/**
	 * Proxies {@link MediaPortabilityModule.ForApplication#provideMediaPortabilityService(Retrofit)}.
	 */
	public static MediaPortabilityService proxyProvideMediaPortabilityService(
			Retrofit retrofit) {

		// Unlike get(), the result is returned without a null check.
		return MediaPortabilityModule.ForApplication.provideMediaPortabilityService(retrofit);
	}
}
