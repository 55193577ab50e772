/*
 * Fills the dependency fields of a MyDownloadsActivity from sixteen providers that are handed in
 * at construction. injectMembers first sets the two fields inherited from the base activity
 * through BaseActivity_MembersInjector. It then sets the activity's own fields, using one static
 * inject method per field, and each of those methods is a plain field assignment. For every field
 * except the login interactor, the matching provider is asked for one value per injectMembers
 * call. The providers sit in final fields and are never replaced, so one injector can inject many
 * activity instances.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.DeviceManagerService;

import java.util.List;

import javax.inject.Provider;

public final class MyDownloadsActivity_MembersInjector implements MembersInjector<MyDownloadsActivity> {
  /**
   * Supplies the helper class list for the inherited helper field. Like the next field, it is
   * consumed by BaseActivity_MembersInjector rather than by a setter in this class.
   */
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<DeletionLogic> mDeletionLogicProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<DeviceManagerService> mDeviceManagerServiceProvider;

  private final Provider<DownloadUtil> mDownloadUtilProvider;

  /**
   * The device id and the next field, the device name, share the type Provider<String>, so the
   * compiler cannot catch them being swapped. Their position in the constructor and in create is
   * the only thing that keeps them apart.
   */
  private final Provider<String> mDeviceIdProvider;

  private final Provider<String> mDeviceNameProvider;

  private final Provider<Preference<Boolean>> mForcedDeletionNotificationPreferenceProvider;

  /**
   * Held as a plain Provider even though the activity field is a Lazy; the conversion to Lazy
   * happens inside injectMembers.
   */
  private final Provider<LoginInteractor> mLoginInteractorLazyProvider;

  private final Provider<PresenterCallbacksResolver> mPresenterCallbacksResolverProvider;

  private final Provider<MyDownloadsContract.MyDownloadsPresenter> presenterProvider;

  private final Provider<DownloadInteractor> downloadInteractorProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   * The parameter order must match the order that create forwards, and both String providers
   * depend on that.
   */
  public MyDownloadsActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<DeletionLogic> mDeletionLogicProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<DeviceManagerService> mDeviceManagerServiceProvider,
      Provider<DownloadUtil> mDownloadUtilProvider,
      Provider<String> mDeviceIdProvider,
      Provider<String> mDeviceNameProvider,
      Provider<Preference<Boolean>> mForcedDeletionNotificationPreferenceProvider,
      Provider<LoginInteractor> mLoginInteractorLazyProvider,
      Provider<PresenterCallbacksResolver> mPresenterCallbacksResolverProvider,
      Provider<MyDownloadsContract.MyDownloadsPresenter> presenterProvider,
      Provider<DownloadInteractor> downloadInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mDeletionLogicProvider = mDeletionLogicProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.mDeviceManagerServiceProvider = mDeviceManagerServiceProvider;
    this.mDownloadUtilProvider = mDownloadUtilProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.mDeviceNameProvider = mDeviceNameProvider;
    this.mForcedDeletionNotificationPreferenceProvider = mForcedDeletionNotificationPreferenceProvider;
    this.mLoginInteractorLazyProvider = mLoginInteractorLazyProvider;
    this.mPresenterCallbacksResolverProvider = mPresenterCallbacksResolverProvider;
    this.presenterProvider = presenterProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  /**
   * Forwards its sixteen arguments unchanged and in the same order to the constructor. It returns
   * the MembersInjector interface, so callers need not depend on this class.
   */
  public static MembersInjector<MyDownloadsActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<DeletionLogic> mDeletionLogicProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<DeviceManagerService> mDeviceManagerServiceProvider,
      Provider<DownloadUtil> mDownloadUtilProvider,
      Provider<String> mDeviceIdProvider,
      Provider<String> mDeviceNameProvider,
      Provider<Preference<Boolean>> mForcedDeletionNotificationPreferenceProvider,
      Provider<LoginInteractor> mLoginInteractorLazyProvider,
      Provider<PresenterCallbacksResolver> mPresenterCallbacksResolverProvider,
      Provider<MyDownloadsContract.MyDownloadsPresenter> presenterProvider,
      Provider<DownloadInteractor> downloadInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new MyDownloadsActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mDownloadManagerProvider, mDeletionLogicProvider, mNavigationManagerProvider, connectivityInteractorProvider, mDeviceManagerServiceProvider, mDownloadUtilProvider, mDeviceIdProvider, mDeviceNameProvider, mForcedDeletionNotificationPreferenceProvider, mLoginInteractorLazyProvider, mPresenterCallbacksResolverProvider, presenterProvider, downloadInteractorProvider, toggleRouterProvider);
  }

  /**
   * Assigns every injectable field on the given activity, inherited fields first and then the
   * activity's own fields in a fixed sequence. If a provider throws, the sequence stops there and
   * every later field stays unset.
   */
  @Override
  public void injectMembers(MyDownloadsActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMDeletionLogic(instance, mDeletionLogicProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
    injectMDeviceManagerService(instance, mDeviceManagerServiceProvider.get());
    injectMDownloadUtil(instance, mDownloadUtilProvider.get());
    // Device id and name come from separate String providers. No check is made here, so an empty
    // string is stored exactly as supplied.
    injectMDeviceId(instance, mDeviceIdProvider.get());
    injectMDeviceName(instance, mDeviceNameProvider.get());
    // The preference handle itself is injected, not its current Boolean value, so the activity
    // reads the setting whenever it needs it rather than at injection time.
    injectMForcedDeletionNotificationPreference(instance, mForcedDeletionNotificationPreferenceProvider.get());
    // This is the one field that does not call get(). The provider is wrapped with DoubleCheck.lazy
    // instead, so no LoginInteractor is requested while injecting.
    injectMLoginInteractorLazy(instance, DoubleCheck.lazy(mLoginInteractorLazyProvider));
    injectMPresenterCallbacksResolver(instance, mPresenterCallbacksResolverProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDownloadInteractor(instance, downloadInteractorProvider.get());
    injectToggleRouter(instance, toggleRouterProvider.get());
  }

  /**
   * Setters like this one write straight into the activity field, so the field must not be
   * private. Each setter can be called on its own to set one field without the others, and a null
   * instance raises NullPointerException at the assignment.
   */
  public static void injectMDownloadManager(MyDownloadsActivity instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMDeletionLogic(MyDownloadsActivity instance,
      DeletionLogic mDeletionLogic) {
    instance.mDeletionLogic = mDeletionLogic;
  }

  public static void injectMNavigationManager(MyDownloadsActivity instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectConnectivityInteractor(MyDownloadsActivity instance,
      ConnectivityInteractor connectivityInteractor) {
    instance.connectivityInteractor = connectivityInteractor;
  }

  public static void injectMDeviceManagerService(MyDownloadsActivity instance,
      DeviceManagerService mDeviceManagerService) {
    instance.mDeviceManagerService = mDeviceManagerService;
  }

  public static void injectMDownloadUtil(MyDownloadsActivity instance,
      DownloadUtil mDownloadUtil) {
    instance.mDownloadUtil = mDownloadUtil;
  }

  /**
   * Takes an already resolved String rather than a provider, so the value passed now is fixed on
   * the activity.
   */
  public static void injectMDeviceId(MyDownloadsActivity instance, String mDeviceId) {
    instance.mDeviceId = mDeviceId;
  }

  public static void injectMDeviceName(MyDownloadsActivity instance, String mDeviceName) {
    instance.mDeviceName = mDeviceName;
  }

  public static void injectMForcedDeletionNotificationPreference(MyDownloadsActivity instance,
      Preference<Boolean> mForcedDeletionNotificationPreference) {
    instance.mForcedDeletionNotificationPreference = mForcedDeletionNotificationPreference;
  }

  /**
   * Receives the Lazy built in injectMembers. The activity must call get() on it to obtain the
   * interactor, and the DoubleCheck wrapper returns that same instance on every later call.
   */
  public static void injectMLoginInteractorLazy(MyDownloadsActivity instance,
      Lazy<LoginInteractor> mLoginInteractorLazy) {
    instance.mLoginInteractorLazy = mLoginInteractorLazy;
  }

  public static void injectMPresenterCallbacksResolver(MyDownloadsActivity instance,
      PresenterCallbacksResolver mPresenterCallbacksResolver) {
    instance.mPresenterCallbacksResolver = mPresenterCallbacksResolver;
  }

  public static void injectPresenter(MyDownloadsActivity instance,
      MyDownloadsContract.MyDownloadsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDownloadInteractor(MyDownloadsActivity instance,
      DownloadInteractor downloadInteractor) {
    instance.downloadInteractor = downloadInteractor;
  }

  /**
   * Nothing in injectMembers depends on this setter being last, since each setter touches only its
   * own field.
   */
  public static void injectToggleRouter(MyDownloadsActivity instance,
      ToggleRouter toggleRouter) {
    instance.toggleRouter = toggleRouter;
  }
}
