package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;

import javax.a.a_2;

/**
 * Each get() builds a new presenter with whatever assetNavigationManagerProvider.get() returns at
 * that call, so nothing is shared between presenters.
 */
public final class C1b_ReviewCollectionPresenter_Factory implements d<C1b_ReviewCollectionPresenter> {
  private final a_2<AssetNavigationManager> assetNavigationManagerProvider;

  public C1b_ReviewCollectionPresenter_Factory(a_2<AssetNavigationManager> assetNavigationManagerProvider) {
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
  }

  @Override
  public C1b_ReviewCollectionPresenter get() {
    return new C1b_ReviewCollectionPresenter(assetNavigationManagerProvider.get());
  }

  /**
   * Returns a fresh factory around the given provider.
   */
  public static d<C1b_ReviewCollectionPresenter> create(a_2<AssetNavigationManager> assetNavigationManagerProvider) {
    return new C1b_ReviewCollectionPresenter_Factory(assetNavigationManagerProvider);
  }
}
