/*
 * Dagger members injector for SettingsActivity. Its two values, the default helper class list and
 * the screen orientation locker, are fields declared on BaseActivity. injectMembers therefore
 * passes each provider's value to BaseActivity_MembersInjector's static setters. The list supplied
 * here is presumably the one that SettingsActivity.getHelpers trims after super returns it.
 */
package de.jallalio.app.android.clean.settings;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  public SettingsActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider) {
    return new SettingsActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider);}

  @Override
  public void injectMembers(SettingsActivity instance) {
    // SettingsActivity declares no injected fields of its own, so only the inherited BaseActivity
    // fields are assigned.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    // screenOrientationLocker must be set here before onActivitySetUp calls
    // lockScreenOrientationOnPortraitIfPhone on it.
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  }
}
