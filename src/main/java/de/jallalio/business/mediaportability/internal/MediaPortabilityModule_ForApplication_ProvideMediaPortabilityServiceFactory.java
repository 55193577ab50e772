package de.jallalio.business.mediaportability.internal;

import a.a.d;
import a.a.g;

import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Dependency-injection factory for MediaPortabilityService. Every get() builds a new service from
 * the module method and the current Retrofit; nothing is cached here.
 */
public final class MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory
		implements d<MediaPortabilityService> {

	private final a_2<Retrofit> retrofitProvider;

	public MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory(
			a_2<Retrofit>retrofitProvider) {

		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public MediaPortabilityService get() {
		// A fresh Retrofit is taken from the provider on each call, and the message is for a null
		// return from the module method.
		return g.a(
				MediaPortabilityModule.ForApplication.provideMediaPortabilityService(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Each call returns a new factory around the given provider.
	 */
	public static d<MediaPortabilityService> create(
			a_2<Retrofit>retrofitProvider) {

		return new MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory(retrofitProvider);
	}

	/**
	 * Proxies {@link MediaPortabilityModule.ForApplication#provideMediaPortabilityService(Retrofit)}.
	 */
	public static MediaPortabilityService proxyProvideMediaPortabilityService(
			Retrofit retrofit) {

		// Calls the module method directly, without the null-return message.
		return MediaPortabilityModule.ForApplication.provideMediaPortabilityService(retrofit);
	}
}
