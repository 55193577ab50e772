/*
 * Fills the pager adapter field of a teaser collection view. injectMembers resolves one adapter
 * from the provider on each call and assigns it through the static injectPagerAdapter. That method
 * takes an Object and casts it, so any other type fails with ClassCastException.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class C1a_TeaserCollectionView_MembersInjector implements MembersInjector<C1a_TeaserCollectionView> {
  private final Provider<C1a_TeaserCollectionPagerAdapter> pagerAdapterProvider;

  public C1a_TeaserCollectionView_MembersInjector(Provider<C1a_TeaserCollectionPagerAdapter> pagerAdapterProvider) {  
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<C1a_TeaserCollectionView> create(Provider<C1a_TeaserCollectionPagerAdapter> pagerAdapterProvider) {  
      return new C1a_TeaserCollectionView_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(C1a_TeaserCollectionView instance) {  
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectPagerAdapter(C1a_TeaserCollectionView instance, Object pagerAdapter) {  
    instance.pagerAdapter = (C1a_TeaserCollectionPagerAdapter) pagerAdapter;
  }
}
