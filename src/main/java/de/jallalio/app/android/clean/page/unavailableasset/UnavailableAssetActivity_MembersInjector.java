/*
 * Fills the injected fields of UnavailableAssetActivity from three providers. injectMembers first
 * sets the two fields declared on BaseActivity through that class's own injector, then sets the
 * presenter. It calls get() on each provider for every activity it fills, so whether instances are
 * shared depends on how the providers are scoped. The static create and injectPresenter methods
 * let the component build this injector or set the presenter directly.
 */
package de.jallalio.app.android.clean.page.unavailableasset;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class UnavailableAssetActivity_MembersInjector implements MembersInjector<UnavailableAssetActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<UnavailableAssetPageContract.UnavailableAssetPagePresenter> presenterProvider;

  public UnavailableAssetActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<UnavailableAssetPageContract.UnavailableAssetPagePresenter> presenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnavailableAssetActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<UnavailableAssetPageContract.UnavailableAssetPagePresenter> presenterProvider) {
    return new UnavailableAssetActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnavailableAssetActivity instance) {
    // Base-class fields are filled before the presenter, so the activity's own field is set last.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectPresenter(UnavailableAssetActivity instance,
      UnavailableAssetPageContract.UnavailableAssetPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
