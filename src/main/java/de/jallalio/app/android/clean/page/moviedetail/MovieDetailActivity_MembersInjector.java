package de.jallalio.app.android.clean.page.moviedetail;

import a.b_2;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Fills the injected fields of MovieDetailActivity from their providers. The two base-activity
 * fields are set through BaseActivity_MembersInjector.
 */
public final class MovieDetailActivity_MembersInjector implements b_2<MovieDetailActivity> {
	private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
	private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;
	private final a_2<MovieDetailPresenter> mPresenterProvider;
	private final a_2<ComponentPresenterAdapter> mComponentAdapterProvider;
	private final a_2<ComponentFactoryList> mComponentFactoryListProvider;
	private final a_2<j> mGlideProvider;

	public MovieDetailActivity_MembersInjector(a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, a_2<ScreenOrientationLocker> screenOrientationLockerProvider, a_2<MovieDetailPresenter> mPresenterProvider, a_2<ComponentPresenterAdapter> mComponentAdapterProvider, a_2<ComponentFactoryList> mComponentFactoryListProvider, a_2<j> mGlideProvider) {
		this.mDefaultHelpersProvider = mDefaultHelpersProvider;
		this.screenOrientationLockerProvider = screenOrientationLockerProvider;
		this.mPresenterProvider = mPresenterProvider;
		this.mComponentAdapterProvider = mComponentAdapterProvider;
		this.mComponentFactoryListProvider = mComponentFactoryListProvider;
		this.mGlideProvider = mGlideProvider;
	}

	/**
	 * Same as the constructor. Arguments must stay in the constructor's order.
	 */
	public static b_2<MovieDetailActivity> create(a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, a_2<ScreenOrientationLocker> screenOrientationLockerProvider, a_2<MovieDetailPresenter> mPresenterProvider, a_2<ComponentPresenterAdapter> mComponentAdapterProvider, a_2<ComponentFactoryList> mComponentFactoryListProvider, a_2<j> mGlideProvider) {
		return new MovieDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider, mComponentAdapterProvider, mComponentFactoryListProvider, mGlideProvider);
	}

	@Override
	public void injectMembers(MovieDetailActivity instance) {
		// Base class fields are filled first, then this class's own. Each provider is queried once
		// per call, so each activity gets whatever its providers hand out at that moment.
		BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
		BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
		injectMPresenter(instance, mPresenterProvider.get());
		injectMComponentAdapter(instance, mComponentAdapterProvider.get());
		injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
		injectMGlide(instance, mGlideProvider.get());
	}

	/**
	 * These static setters write the activity's fields directly, so those fields must stay
	 * non-private.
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
