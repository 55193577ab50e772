package de.jallalio.app.android.clean.page.maxpertdetail;

import a.b_2;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Fills the activity's injected fields. The base activity fields are set first through
 * BaseActivity_MembersInjector, then this class's own fields.
 */
public final class MaxpertDetailActivity_MembersInjector implements b_2<MaxpertDetailActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;
  private final a_2<ComponentFactoryList> mComponentFactoryListProvider;
  private final a_2<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider;
  private final a_2<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider;
  private final a_2<ComponentPresenterAdapter> mComponentAdapterProvider;

  public MaxpertDetailActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<ComponentFactoryList> mComponentFactoryListProvider,
      a_2<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider,
      a_2<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider,
      a_2<ComponentPresenterAdapter> mComponentAdapterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mComponentFactoryListProvider = mComponentFactoryListProvider;
    this.mMaxpertDetailPresenterProvider = mMaxpertDetailPresenterProvider;
    this.mMaxpertDetailInfoPresenterProvider = mMaxpertDetailInfoPresenterProvider;
    this.mComponentAdapterProvider = mComponentAdapterProvider;
  }

  public static b_2<MaxpertDetailActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<ComponentFactoryList> mComponentFactoryListProvider,
      a_2<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider,
      a_2<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider,
      a_2<ComponentPresenterAdapter> mComponentAdapterProvider) {
    return new MaxpertDetailActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        mComponentFactoryListProvider,
        mMaxpertDetailPresenterProvider,
        mMaxpertDetailInfoPresenterProvider,
        mComponentAdapterProvider);
  }

  /**
   * Each provider is read once per call. Injecting again assigns whatever the providers return at
   * that moment and overwrites the earlier values.
   */
  @Override
  public void injectMembers(MaxpertDetailActivity instance) {
    // The base fields come first, matching the order of the class hierarchy.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
    injectMMaxpertDetailPresenter(instance, mMaxpertDetailPresenterProvider.get());
    injectMMaxpertDetailInfoPresenter(instance, mMaxpertDetailInfoPresenterProvider.get());
    injectMComponentAdapter(instance, mComponentAdapterProvider.get());
  }

  /**
   * These static setters write the fields directly. The activity fields therefore cannot be
   * private, and this class must stay in the same package.
   */
  public static void injectMComponentFactoryList(
      MaxpertDetailActivity instance, ComponentFactoryList mComponentFactoryList) {
    instance.mComponentFactoryList = mComponentFactoryList;
  }

  public static void injectMMaxpertDetailPresenter(
      MaxpertDetailActivity instance, MaxpertDetailPresenter mMaxpertDetailPresenter) {
    instance.mMaxpertDetailPresenter = mMaxpertDetailPresenter;
  }

  public static void injectMMaxpertDetailInfoPresenter(
      MaxpertDetailActivity instance, MaxpertDetailInfoPresenter mMaxpertDetailInfoPresenter) {
    instance.mMaxpertDetailInfoPresenter = mMaxpertDetailInfoPresenter;
  }

  public static void injectMComponentAdapter(
      MaxpertDetailActivity instance, ComponentPresenterAdapter mComponentAdapter) {
    instance.mComponentAdapter = mComponentAdapter;
  }
}
