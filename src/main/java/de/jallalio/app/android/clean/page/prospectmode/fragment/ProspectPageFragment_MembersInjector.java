/*
 * Fills a ProspectPageFragment's injected fields from three providers: the presenter provider, the
 * orientation locker and the map from view class to view-presenter provider. injectMembers sets
 * all three through the static helpers, which write the fragment's package-private fields
 * directly. The presenter provider itself is stored, not a presenter, so the fragment decides when
 * to call get. The locker and the map are fetched once per injectMembers call.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.Map;

import javax.inject.Provider;

public final class ProspectPageFragment_MembersInjector implements MembersInjector<ProspectPageFragment> {
	private final Provider<ProspectPagePresenter> mProvider;
	private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;
	/**
	 * Map values are themselves providers, so a view presenter is only created when
	 * addCustomLayout looks up the inflated view's class.
	 */
	private final Provider<Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>>> mPresenterMapProvider;

	public ProspectPageFragment_MembersInjector(
			Provider<ProspectPagePresenter> mProvider,
			Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>>> mPresenterMapProvider) {  this.mProvider = mProvider;
		this.screenOrientationLockerProvider = screenOrientationLockerProvider;
		this.mPresenterMapProvider = mPresenterMapProvider;
	}

	/**
	 * create gives the same injector as the constructor, typed as MembersInjector.
	 */
	public static MembersInjector<ProspectPageFragment> create(
			Provider<ProspectPagePresenter> mProvider,
			Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>>> mPresenterMapProvider) {  return new ProspectPageFragment_MembersInjector(mProvider, screenOrientationLockerProvider, mPresenterMapProvider);
	}

	@Override
	public void injectMembers(ProspectPageFragment instance) {  injectMProvider(instance, mProvider);
		injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
		injectMPresenterMap(instance, mPresenterMapProvider.get());
	}

	public static void injectMProvider(ProspectPageFragment instance, Provider<ProspectPagePresenter> mProvider) {  instance.mProvider = mProvider;
	}

	public static void injectScreenOrientationLocker(
			ProspectPageFragment instance, ScreenOrientationLocker screenOrientationLocker) {  instance.screenOrientationLocker = screenOrientationLocker;
	}

	public static void injectMPresenterMap(
			ProspectPageFragment instance, Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>> mPresenterMap) {  instance.mPresenterMap = mPresenterMap;
	}
}
