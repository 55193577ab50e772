/*
 * Dagger Factory that builds a new C1b_ReviewCollectionPresenter on every get() call, taking an
 * AssetNavigationManager from the supplied provider at that moment.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;

import javax.inject.Provider;

public final class C1b_ReviewCollectionPresenter_Factory implements Factory<C1b_ReviewCollectionPresenter> {
  private final Provider<AssetNavigationManager> assetNavigationManagerProvider;

  public C1b_ReviewCollectionPresenter_Factory(Provider<AssetNavigationManager> assetNavigationManagerProvider) {
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
  }

  @Override
  public C1b_ReviewCollectionPresenter get() {
    // The provider is asked on each call, so whether presenters share one navigation manager
    // depends on that provider's scope.
    return new C1b_ReviewCollectionPresenter(assetNavigationManagerProvider.get());
  }

  public static Factory<C1b_ReviewCollectionPresenter> create(Provider<AssetNavigationManager> assetNavigationManagerProvider) {
    return new C1b_ReviewCollectionPresenter_Factory(assetNavigationManagerProvider);
  }
}
