/*
 * Fills a movie detail activity's injectable fields from providers. The constructor and create
 * only keep the six providers. Each injectMembers call asks every provider for a fresh value. It
 * first sets the two fields declared on the base activity through that class's own injector, then
 * sets the presenter, component adapter, factory list and the j instance. Whether two activities
 * share an instance therefore depends on each provider. The static inject methods write one field
 * directly and rely on package access to the activity's fields.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class MovieDetailActivity_MembersInjector implements MembersInjector<MovieDetailActivity> {
	/**
	 * Supplies the list of helper classes stored on the base activity.
	 */
	private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
	private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;
	private final Provider<MovieDetailPresenter> mPresenterProvider;
	private final Provider<ComponentPresenterAdapter> mComponentAdapterProvider;
	private final Provider<ComponentFactoryList> mComponentFactoryListProvider;
	private final Provider<j> mGlideProvider;

	public MovieDetailActivity_MembersInjector(Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<MovieDetailPresenter> mPresenterProvider, Provider<ComponentPresenterAdapter> mComponentAdapterProvider, Provider<ComponentFactoryList> mComponentFactoryListProvider, Provider<j> mGlideProvider) {
		this.mDefaultHelpersProvider = mDefaultHelpersProvider;
		this.screenOrientationLockerProvider = screenOrientationLockerProvider;
		this.mPresenterProvider = mPresenterProvider;
		this.mComponentAdapterProvider = mComponentAdapterProvider;
		this.mComponentFactoryListProvider = mComponentFactoryListProvider;
		this.mGlideProvider = mGlideProvider;
	}

	public static MembersInjector<MovieDetailActivity> create(Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<MovieDetailPresenter> mPresenterProvider, Provider<ComponentPresenterAdapter> mComponentAdapterProvider, Provider<ComponentFactoryList> mComponentFactoryListProvider, Provider<j> mGlideProvider) {
		return new MovieDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider, mComponentAdapterProvider, mComponentFactoryListProvider, mGlideProvider);
	}

	@Override
	public void injectMembers(MovieDetailActivity instance) {
		// Base activity fields are written before the movie detail fields, in this fixed order.
		BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
		BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
		// Each get call happens here, so a provider that creates objects yields a new presenter,
		// adapter and factory list per injected activity.
		injectMPresenter(instance, mPresenterProvider.get());
		injectMComponentAdapter(instance, mComponentAdapterProvider.get());
		injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
		injectMGlide(instance, mGlideProvider.get());
	}

	/**
	 * Public and static, so a single field can be set without an injector instance.
	 */
	public static void injectMPresenter(MovieDetailActivity instance, MovieDetailPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}

	public static void injectMComponentAdapter(MovieDetailActivity instance, ComponentPresenterAdapter mComponentAdapter) {
		instance.mComponentAdapter = mComponentAdapter;
	}

	public static void injectMComponentFactoryList(MovieDetailActivity instance, ComponentFactoryList mComponentFactoryList) {
		instance.mComponentFactoryList = mComponentFactoryList;
	}

	public static void injectMGlide(MovieDetailActivity instance, j mGlide) {
		instance.mGlide = mGlide;
	}
}
