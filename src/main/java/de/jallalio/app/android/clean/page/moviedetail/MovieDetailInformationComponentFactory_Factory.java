package de.jallalio.app.android.clean.page.moviedetail;

import a.a.d;

import javax.a.a_2;

/**
 * Supplies MovieDetailInformationComponentFactory. Every get() creates a new factory, and all of
 * them share the same presenter provider.
 */
public final class MovieDetailInformationComponentFactory_Factory implements d<MovieDetailInformationComponentFactory> {
	private final a_2<MovieDetailInformationPresenter> presenterProvider;

	public MovieDetailInformationComponentFactory_Factory(a_2<MovieDetailInformationPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public MovieDetailInformationComponentFactory get() {
		return new MovieDetailInformationComponentFactory(presenterProvider);
	}

	public static d<MovieDetailInformationComponentFactory> create(a_2<MovieDetailInformationPresenter> presenterProvider) {
		return new MovieDetailInformationComponentFactory_Factory(presenterProvider);
	}
}
