/*
 * Dagger members injector that fills an AssetOverviewActivity's injected fields from three
 * providers. create or the constructor stores the providers; injectMembers then asks each provider
 * for a value on every call and writes the two base-activity fields through
 * BaseActivity_MembersInjector before the presenter field.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class AssetOverviewActivity_MembersInjector implements MembersInjector<AssetOverviewActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<AssetOverviewPresenterImpl> presenterProvider;

  public AssetOverviewActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<AssetOverviewPresenterImpl> presenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetOverviewActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<AssetOverviewPresenterImpl> presenterProvider) {
    return new AssetOverviewActivity_MembersInjector(
        mDefaultHelpersProvider, screenOrientationLockerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssetOverviewActivity instance) {
    // Base-class fields are set by the base injector's static helpers, then this class's own
    // field; each provider's get runs once per injected instance.
    BaseActivity_MembersInjector.injectMDefaultHelpers(
        instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, screenOrientationLockerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter is package-private and this class
   * shares its package; a private field could not be set this way.
   */
  public static void injectPresenter(AssetOverviewActivity instance,
      AssetOverviewPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
