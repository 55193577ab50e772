/*
 * Dagger members injector that fills the view's @Inject field mPagerAdapter, taking a value from
 * the provider on every injectMembers call.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C1a_TeaserCollectionView_MembersInjector implements MembersInjector<C1a_TeaserCollectionView> {
  private final Provider<C1a_TeaserCollectionPagerAdapter> mPagerAdapterProvider;

  public C1a_TeaserCollectionView_MembersInjector(Provider<C1a_TeaserCollectionPagerAdapter> mPagerAdapterProvider) {
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<C1a_TeaserCollectionView> create(Provider<C1a_TeaserCollectionPagerAdapter> mPagerAdapterProvider) {
    return new C1a_TeaserCollectionView_MembersInjector(mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(C1a_TeaserCollectionView instance) {
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  /**
   * Takes an Object and casts it, so a value of any other type fails with ClassCastException; the
   * assignment works because the field is package-private and this class shares its package.
   */
  public static void injectMPagerAdapter(C1a_TeaserCollectionView instance,
      Object mPagerAdapter) {
    instance.mPagerAdapter = (C1a_TeaserCollectionPagerAdapter) mPagerAdapter;
  }
}
