/*
 * Builds MovieDetailInformationComponentFactory instances for injection. Each get returns a new
 * factory holding the same presenter provider, passed through unresolved, so presenters are still
 * obtained one per createPresenter call.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailInformationComponentFactory_Factory implements Factory<MovieDetailInformationComponentFactory> {
	private final Provider<MovieDetailInformationPresenter> presenterProvider;

	public MovieDetailInformationComponentFactory_Factory(Provider<MovieDetailInformationPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public MovieDetailInformationComponentFactory get() {
		return new MovieDetailInformationComponentFactory(presenterProvider);
	}

	public static Factory<MovieDetailInformationComponentFactory> create(Provider<MovieDetailInformationPresenter> presenterProvider) {
		return new MovieDetailInformationComponentFactory_Factory(presenterProvider);
	}
}
