/*
 * Fills the injected fields of a RoutingActivity from four providers. The constructor and create
 * only store the providers, so nothing is fetched until injectMembers runs. injectMembers first
 * sets the two fields inherited from BaseActivity through that class's own injector, then the
 * presenter and the toast manager declared on RoutingActivity.
 */
package de.jallalio.app.android.clean.routing;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class RoutingActivity_MembersInjector implements MembersInjector<RoutingActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<RoutingPresenter> presenterProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public RoutingActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<RoutingPresenter> presenterProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.presenterProvider = presenterProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  public static MembersInjector<RoutingActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<RoutingPresenter> presenterProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new RoutingActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, presenterProvider, toastManagerProvider);
  }

  /**
   * Calls get on each provider once per call, so an unscoped provider hands each injected activity
   * a fresh object. Base-class fields are set before the subclass fields.
   */
  @Override
  public void injectMembers(RoutingActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a RoutingPresenter fails with a
   * ClassCastException at this assignment.
   */
  public static void injectPresenter(RoutingActivity instance, Object presenter) {
    instance.presenter = (RoutingPresenter) presenter;
  }

  public static void injectToastManager(RoutingActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
