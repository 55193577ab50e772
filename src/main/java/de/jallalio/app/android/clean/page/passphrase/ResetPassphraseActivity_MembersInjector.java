/*
 * Fills the activity's injected fields from three providers: the two BaseActivity fields are set
 * through BaseActivity_MembersInjector, and the presenter field is assigned directly. Each
 * injectMembers call takes a fresh get() from every provider, so whether instances are shared
 * depends on how the providers are scoped; the presenter class itself carries ActivityScope.
 */
package de.jallalio.app.android.clean.page.passphrase;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class ResetPassphraseActivity_MembersInjector implements MembersInjector<ResetPassphraseActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<ResetPassphrasePresenter> mPresenterProvider;

  public ResetPassphraseActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, 
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider, 
      Provider<ResetPassphrasePresenter> mPresenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, for callers that only need a MembersInjector.
   */
  public static MembersInjector<ResetPassphraseActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider, 
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider, 
      Provider<ResetPassphrasePresenter> mPresenterProvider) {
    return new ResetPassphraseActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPassphraseActivity instance) {
    // Base-class fields are set before the subclass's presenter field.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private mPresenter field directly, so that field cannot become private
   * while this assignment exists.
   */
  public static void injectMPresenter(ResetPassphraseActivity instance, ResetPassphrasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
