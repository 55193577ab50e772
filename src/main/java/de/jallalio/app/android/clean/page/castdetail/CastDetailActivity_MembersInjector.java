/*
 * Fills the injectable fields of CastDetailActivity from providers. These are the two fields
 * inherited from BaseActivity, the default helper classes and the screen orientation locker, plus
 * the activity's own presenter, component adapter and component factory list. The providers are
 * fixed at construction, and each injectMembers call asks every provider for a value once. The
 * static inject methods write the fields directly, which needs those fields in CastDetailActivity
 * to be visible within the package rather than private.
 */
package de.jallalio.app.android.clean.page.castdetail;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class CastDetailActivity_MembersInjector implements MembersInjector<CastDetailActivity> {
  /**
   * Supplies the helper class list that injectMDefaultHelpers stores in BaseActivity's field.
   */
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<CastDetailPresenter> mCastDetailPresenterProvider;

  private final Provider<ComponentPresenterAdapter> mComponentAdapterProvider;

  private final Provider<ComponentFactoryList> mComponentFactoryListProvider;

  public CastDetailActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<CastDetailPresenter> mCastDetailPresenterProvider,
      Provider<ComponentPresenterAdapter> mComponentAdapterProvider,
      Provider<ComponentFactoryList> mComponentFactoryListProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mCastDetailPresenterProvider = mCastDetailPresenterProvider;
    this.mComponentAdapterProvider = mComponentAdapterProvider;
    this.mComponentFactoryListProvider = mComponentFactoryListProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the arguments keep the same order.
   */
  public static MembersInjector<CastDetailActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<CastDetailPresenter> mCastDetailPresenterProvider,
      Provider<ComponentPresenterAdapter> mComponentAdapterProvider,
      Provider<ComponentFactoryList> mComponentFactoryListProvider) {
    return new CastDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mCastDetailPresenterProvider, mComponentAdapterProvider, mComponentFactoryListProvider);
  }

  /**
   * Base class fields are written first, then the presenter, adapter and factory list.
   * onActivitySetUp reads the locker, presenter and adapter, so they must be injected before it
   * runs.
   */
  @Override
  public void injectMembers(CastDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMCastDetailPresenter(instance, mCastDetailPresenterProvider.get());
    injectMComponentAdapter(instance, mComponentAdapterProvider.get());
    injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
  }

  /**
   * Each static setter assigns one field without touching the others, so fields can also be
   * injected one by one.
   */
  public static void injectMCastDetailPresenter(CastDetailActivity instance,
      CastDetailPresenter mCastDetailPresenter) {
    instance.mCastDetailPresenter = mCastDetailPresenter;
  }

  public static void injectMComponentAdapter(CastDetailActivity instance,
      ComponentPresenterAdapter mComponentAdapter) {
    instance.mComponentAdapter = mComponentAdapter;
  }

  public static void injectMComponentFactoryList(CastDetailActivity instance,
      ComponentFactoryList mComponentFactoryList) {
    instance.mComponentFactoryList = mComponentFactoryList;
  }
}
