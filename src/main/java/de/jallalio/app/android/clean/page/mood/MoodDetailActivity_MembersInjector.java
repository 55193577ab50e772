/*
 * Injects MoodDetailActivity: it holds one Provider per injected field and, in injectMembers,
 * takes a value from each provider and writes it into the activity. The two fields declared on the
 * base activity are set through BaseActivity_MembersInjector. The four declared on
 * MoodDetailActivity are assigned directly, which works because they are package-private and this
 * class shares their package.
 */
package de.jallalio.app.android.clean.page.mood;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.carpet.CarpetPresenterAdapter;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class MoodDetailActivity_MembersInjector implements MembersInjector<MoodDetailActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<MoodDetailPresenter> mPresenterProvider;

  private final Provider<j> mGlideProvider;

  private final Provider<CarpetPresenterAdapter> mCarpetAdapterProvider;

  private final Provider<ComponentFactoryList> mComponentFactoryListProvider;

  /**
   * Only stores the providers; no value is fetched from them until injectMembers runs.
   */
  public MoodDetailActivity_MembersInjector(Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<MoodDetailPresenter> mPresenterProvider, Provider<j> mGlideProvider, Provider<CarpetPresenterAdapter> mCarpetAdapterProvider, Provider<ComponentFactoryList> mComponentFactoryListProvider) {  
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGlideProvider = mGlideProvider;
    this.mCarpetAdapterProvider = mCarpetAdapterProvider;
    this.mComponentFactoryListProvider = mComponentFactoryListProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MoodDetailActivity> create(Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, Provider<ScreenOrientationLocker> screenOrientationLockerProvider, Provider<MoodDetailPresenter> mPresenterProvider, Provider<j> mGlideProvider, Provider<CarpetPresenterAdapter> mCarpetAdapterProvider, Provider<ComponentFactoryList> mComponentFactoryListProvider) {  
      return new MoodDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider, mGlideProvider, mCarpetAdapterProvider, mComponentFactoryListProvider);
  }

  @Override
  public void injectMembers(MoodDetailActivity instance) {
  // get() is called on every provider at each injection, so whether the activity receives a shared
  // or a fresh instance depends on how each provider is bound.
  BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
  BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
  // Direct field writes; the presenter, adapter and mGlide set here are what the activity's setup
  // and setters use.
  instance.mPresenter = mPresenterProvider.get();
  instance.mGlide = mGlideProvider.get();
  instance.mCarpetAdapter = mCarpetAdapterProvider.get();
  instance.mComponentFactoryList = mComponentFactoryListProvider.get();
  }

  /**
   * Static helpers that set a single field from a given value, with no provider involved.
   */
  public static void injectMPresenter(MoodDetailActivity instance, MoodDetailPresenter mPresenter) {  instance.mPresenter = mPresenter;
  }

  public static void injectMGlide(MoodDetailActivity instance, j mGlide) {  instance.mGlide = mGlide;
  }

  public static void injectMCarpetAdapter(MoodDetailActivity instance, CarpetPresenterAdapter mCarpetAdapter) {  instance.mCarpetAdapter = mCarpetAdapter;
  }

  public static void injectMComponentFactoryList(MoodDetailActivity instance, ComponentFactoryList mComponentFactoryList) {  instance.mComponentFactoryList = mComponentFactoryList;
  }
}
