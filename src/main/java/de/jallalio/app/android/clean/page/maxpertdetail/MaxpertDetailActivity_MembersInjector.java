/*
 * Fills MaxpertDetailActivity's injected fields for Dagger. It keeps one Provider per field,
 * including the two that belong to the base activity. injectMembers fetches each value once per
 * call and assigns the base activity's helpers and orientation locker first, then the factory
 * list, both presenters and the adapter. The static inject methods set a single field directly;
 * they can reach the package-private fields because they share the activity's package.
 */
package de.jallalio.app.android.clean.page.maxpertdetail;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class MaxpertDetailActivity_MembersInjector implements MembersInjector<MaxpertDetailActivity> {
  /**
   * Supplies the list of helper classes that the base activity receives.
   */
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;
  private final Provider<ComponentFactoryList> mComponentFactoryListProvider;
  private final Provider<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider;
  private final Provider<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider;
  private final Provider<ComponentPresenterAdapter> mComponentAdapterProvider;

  public MaxpertDetailActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ComponentFactoryList> mComponentFactoryListProvider,
      Provider<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider,
      Provider<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider,
      Provider<ComponentPresenterAdapter> mComponentAdapterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mComponentFactoryListProvider = mComponentFactoryListProvider;
    this.mMaxpertDetailPresenterProvider = mMaxpertDetailPresenterProvider;
    this.mMaxpertDetailInfoPresenterProvider = mMaxpertDetailInfoPresenterProvider;
    this.mComponentAdapterProvider = mComponentAdapterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MaxpertDetailActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ComponentFactoryList> mComponentFactoryListProvider,
      Provider<MaxpertDetailPresenter> mMaxpertDetailPresenterProvider,
      Provider<MaxpertDetailInfoPresenter> mMaxpertDetailInfoPresenterProvider,
      Provider<ComponentPresenterAdapter> mComponentAdapterProvider) {
    return new MaxpertDetailActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        mComponentFactoryListProvider,
        mMaxpertDetailPresenterProvider,
        mMaxpertDetailInfoPresenterProvider,
        mComponentAdapterProvider);
  }

  /**
   * Base-class fields are set through BaseActivity_MembersInjector before the subclass fields.
   * Every provider is queried on each call, so injecting the same activity twice replaces all
   * fields.
   */
  @Override
  public void injectMembers(MaxpertDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMComponentFactoryList(instance, mComponentFactoryListProvider.get());
    injectMMaxpertDetailPresenter(instance, mMaxpertDetailPresenterProvider.get());
    injectMMaxpertDetailInfoPresenter(instance, mMaxpertDetailInfoPresenterProvider.get());
    injectMComponentAdapter(instance, mComponentAdapterProvider.get());
  }

  /**
   * Each static method assigns exactly one field and does no null check, so a null value is stored
   * as given.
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

  /**
   * Sets the adapter that onRecyclerViewCreated later attaches to the recycler view.
   */
  public static void injectMComponentAdapter(
      MaxpertDetailActivity instance, ComponentPresenterAdapter mComponentAdapter) {
    instance.mComponentAdapter = mComponentAdapter;
  }
}
