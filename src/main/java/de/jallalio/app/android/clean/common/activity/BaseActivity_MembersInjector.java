/*
 * Dagger members injector that writes the default helper class list and the
 * ScreenOrientationLocker into a BaseActivity's fields. injectMembers fetches one value from each
 * provider and assigns them in that order. The static inject methods are also called by
 * IceboxActivity_MembersInjector for the same fields. BaseActivity.getHelpers rejects a null
 * helper list, so injection must have run before onCreate attaches helpers.
 */
package de.jallalio.app.android.clean.common.activity;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  public BaseActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new BaseActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the providers again, so whether the same list and locker are shared across
    // activities depends on how the providers are scoped.
    injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }

  public static void injectMDefaultHelpers(
      BaseActivity instance,
      List<Class<? extends BaseHelper>> mDefaultHelpers) {
    instance.mDefaultHelpers = mDefaultHelpers;
  }

  public static void injectScreenOrientationLocker(
      BaseActivity instance,
      ScreenOrientationLocker screenOrientationLocker) {
    instance.screenOrientationLocker = screenOrientationLocker;
  }
}
