/*
 * Fills in the pager adapter's presenter provider when the DI component injects it: the instance
 * method hands its stored provider to the static one, which writes the field.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;

import javax.inject.Provider;

public final class C1d_ReviewCollectionPagerAdapter_MembersInjector implements MembersInjector<C1d_ReviewCollectionPagerAdapter> {
  private final Provider<C1d_ReviewPresenter> mReviewCollectionPresenterProvider;

  public C1d_ReviewCollectionPagerAdapter_MembersInjector(Provider<C1d_ReviewPresenter> mReviewCollectionPresenterProvider) {  
    this.mReviewCollectionPresenterProvider = mReviewCollectionPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<C1d_ReviewCollectionPagerAdapter> create(Provider<C1d_ReviewPresenter> mReviewCollectionPresenterProvider) {  
      return new C1d_ReviewCollectionPagerAdapter_MembersInjector(mReviewCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(C1d_ReviewCollectionPagerAdapter instance) {  
    injectMReviewCollectionPresenterProvider(instance, mReviewCollectionPresenterProvider);
  }

  /**
   * Assigns the field directly, which works because the adapter declares it package-private in
   * this same package.
   */
  public static void injectMReviewCollectionPresenterProvider(C1d_ReviewCollectionPagerAdapter instance, Provider<C1d_ReviewPresenter> mReviewCollectionPresenterProvider) {  
    instance.mReviewCollectionPresenterProvider = mReviewCollectionPresenterProvider;
  }
}
