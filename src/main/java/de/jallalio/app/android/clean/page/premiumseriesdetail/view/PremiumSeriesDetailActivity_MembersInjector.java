/*
 * Fills the injectable fields of PremiumSeriesDetailActivity from five providers when
 * injectMembers runs. The two base-activity members are written through
 * BaseActivity_MembersInjector, and then the presenter, adapter and mGlide fields are assigned
 * directly by this class's static helpers. Each provider's get() is called once per injectMembers
 * call, so whether instances are shared depends on how the providers are scoped.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the activity, which is why the activity fields are
 * protected rather than private.
 */
public final class PremiumSeriesDetailActivity_MembersInjector implements MembersInjector<PremiumSeriesDetailActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider;

  private final Provider<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider;

  private final Provider<j> mGlideProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public PremiumSeriesDetailActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider,
      Provider<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider,
      Provider<j> mGlideProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPremiumSeriesDetailPagePresenterProvider = mPremiumSeriesDetailPagePresenterProvider;
    this.mPremiumSeriesDetailPageAdapterProvider = mPremiumSeriesDetailPageAdapterProvider;
    this.mGlideProvider = mGlideProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Keep the two in step when a
   * dependency is added.
   */
  public static MembersInjector<PremiumSeriesDetailActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider,
      Provider<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider,
      Provider<j> mGlideProvider) {
    return new PremiumSeriesDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mPremiumSeriesDetailPagePresenterProvider, mPremiumSeriesDetailPageAdapterProvider, mGlideProvider);
  }

  /**
   * The order of assignments is fixed here: base-class members first, then this activity's own
   * fields.
   */
  @Override
  public void injectMembers(PremiumSeriesDetailActivity instance) {
    // Delegates to the base-activity injector so that fields declared higher in the hierarchy are
    // filled by their own class's helpers.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMPremiumSeriesDetailPagePresenter(instance, mPremiumSeriesDetailPagePresenterProvider.get());
    injectMPremiumSeriesDetailPageAdapter(instance, mPremiumSeriesDetailPageAdapterProvider.get());
    injectMGlide(instance, mGlideProvider.get());
  }

  /**
   * The static helpers allow a single field to be assigned without constructing an injector, for
   * example in tests.
   */
  public static void injectMPremiumSeriesDetailPagePresenter(PremiumSeriesDetailActivity instance,
      PremiumSeriesDetailPagePresenter mPremiumSeriesDetailPagePresenter) {
    instance.mPremiumSeriesDetailPagePresenter = mPremiumSeriesDetailPagePresenter;
  }

  public static void injectMPremiumSeriesDetailPageAdapter(PremiumSeriesDetailActivity instance,
      PremiumSeriesDetailPageAdapter mPremiumSeriesDetailPageAdapter) {
    instance.mPremiumSeriesDetailPageAdapter = mPremiumSeriesDetailPageAdapter;
  }

  public static void injectMGlide(PremiumSeriesDetailActivity instance,
      j mGlide) {
    instance.mGlide = mGlide;
  }
}
