/*
 * Injects the two fields that HeroRecyclerActivity inherits from BaseActivity: the default helper
 * class list and the screen orientation locker, each fetched from its provider on every
 * injectMembers call. create builds the injector from the two providers. Injection has to finish
 * before onActivitySetUp runs, because the setup it inherits uses screenOrientationLocker right
 * away.
 */
package de.jallalio.app.android.clean.page;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class HeroRecyclerActivity_MembersInjector implements MembersInjector<HeroRecyclerActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  public HeroRecyclerActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static MembersInjector<HeroRecyclerActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new HeroRecyclerActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);
  }

  @Override
  public void injectMembers(HeroRecyclerActivity instance) {
    // The writes go through BaseActivity's static helpers because the fields belong to that class.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }
}
