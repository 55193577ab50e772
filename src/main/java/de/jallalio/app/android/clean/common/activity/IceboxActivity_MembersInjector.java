package de.jallalio.app.android.clean.common.activity;

import a.b_2;

import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * IceboxActivity declares no injected fields of its own, so only the two inherited BaseActivity
 * fields are filled.
 */
public final class IceboxActivity_MembersInjector implements b_2<IceboxActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  public IceboxActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static b_2<IceboxActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new IceboxActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);
  }

  @Override
  public void injectMembers(IceboxActivity instance) {
    // Delegates to BaseActivity's static injectors in the same order, helpers first, then the
    // orientation locker.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }
}
