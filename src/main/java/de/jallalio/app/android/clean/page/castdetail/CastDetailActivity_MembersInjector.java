package de.jallalio.app.android.clean.page.castdetail;

import a.b_2;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Fills CastDetailActivity's fields from the values given at construction. Those fields are
 * package-private so this class can assign them directly.
 */
public final class CastDetailActivity_MembersInjector implements b_2<CastDetailActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final a_2<CastDetailPresenter> mCastDetailPresenterProvider;

  private final a_2<ComponentPresenterAdapter> mComponentAdapterProvider;

  private final a_2<ComponentFactoryList> mComponentFactoryListProvider;

  public CastDetailActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<CastDetailPresenter> mCastDetailPresenterProvider,
      a_2<ComponentPresenterAdapter> mComponentAdapterProvider,
      a_2<ComponentFactoryList> mComponentFactoryListProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mCastDetailPresenterProvider = mCastDetailPresenterProvider;
    this.mComponentAdapterProvider = mComponentAdapterProvider;
    this.mComponentFactoryListProvider = mComponentFactoryListProvider;
  }

  public static b_2<CastDetailActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<CastDetailPresenter> mCastDetailPresenterProvider,
      a_2<ComponentPresenterAdapter> mComponentAdapterProvider,
      a_2<ComponentFactoryList> mComponentFactoryListProvider) {
    // Keeps the five arguments in the same order as the constructor.
    return new CastDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mCastDetailPresenterProvider, mComponentAdapterProvider, mComponentFactoryListProvider);
  }

  @Override
  public void injectMembers(CastDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMCastDetailPresenter(instance, mCastDetailPresenterProvider.get());
    injectMComponentAdapter(instance, mComponentAdapterProvider.get());
    injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
  }

  /**
   * The static setters let a single field be assigned on its own, the same way
   * BaseActivity_MembersInjector is used above.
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
