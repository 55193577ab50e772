/*
 * Dagger members injector for IceboxActivity. IceboxActivity declares no injected fields of its
 * own, so injection only fills the two inherited BaseActivity fields, delegating to the static
 * methods of BaseActivity_MembersInjector.
 */
package de.jallalio.app.android.clean.common.activity;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class IceboxActivity_MembersInjector implements MembersInjector<IceboxActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  public IceboxActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static MembersInjector<IceboxActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new IceboxActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);
  }

  @Override
  public void injectMembers(IceboxActivity instance) {
    // The helper list is fetched and assigned before the locker, the same order
    // BaseActivity_MembersInjector uses, and each call reads fresh values from both providers.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }
}
