package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import a.b_2;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Fills the activity's injected fields. Every provider is queried once per injectMembers call, so
 * each injection gets whatever instance its provider returns at that moment.
 */
public final class PremiumSeriesDetailActivity_MembersInjector implements b_2<PremiumSeriesDetailActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final a_2<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider;

  private final a_2<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider;

  private final a_2<j> mGlideProvider;

  /**
   * The five providers are kept as given and queried only in injectMembers.
   */
  public PremiumSeriesDetailActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider,
      a_2<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider,
      a_2<j> mGlideProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPremiumSeriesDetailPagePresenterProvider = mPremiumSeriesDetailPagePresenterProvider;
    this.mPremiumSeriesDetailPageAdapterProvider = mPremiumSeriesDetailPageAdapterProvider;
    this.mGlideProvider = mGlideProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static b_2<PremiumSeriesDetailActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<PremiumSeriesDetailPagePresenter> mPremiumSeriesDetailPagePresenterProvider,
      a_2<PremiumSeriesDetailPageAdapter> mPremiumSeriesDetailPageAdapterProvider,
      a_2<j> mGlideProvider) {
    return new PremiumSeriesDetailActivity_MembersInjector(mDefaultHelpersProvider, screenOrientationLockerProvider, mPremiumSeriesDetailPagePresenterProvider, mPremiumSeriesDetailPageAdapterProvider, mGlideProvider);
  }

  @Override
  public void injectMembers(PremiumSeriesDetailActivity instance) {
    // Base activity fields are set first, then this page's presenter, adapter and image loader.
    // onActivitySetUp uses the presenter and adapter without null checks, so injection must finish
    // before it runs.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMPremiumSeriesDetailPagePresenter(instance, mPremiumSeriesDetailPagePresenterProvider.get());
    injectMPremiumSeriesDetailPageAdapter(instance, mPremiumSeriesDetailPageAdapterProvider.get());
    injectMGlide(instance, mGlideProvider.get());
  }

  /**
   * Writes straight into the protected field, which works because this class shares the activity's
   * package.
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
