package de.jallalio.app.android.clean.page;

import a.b_2;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Only fields declared in BaseActivity are injected, because HeroRecyclerActivity declares no
 * injected fields of its own.
 */
public final class HeroRecyclerActivity_MembersInjector implements b_2<HeroRecyclerActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  public HeroRecyclerActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static b_2<HeroRecyclerActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new HeroRecyclerActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);
  }

  @Override
  public void injectMembers(HeroRecyclerActivity instance) {
    // Both values are fetched from their providers again on every injectMembers call.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }
}
