/*
 * Gives ProspectAssetCollectionView its Resources and its request manager by writing straight to
 * the view's package-private fields. injectMembers fetches a fresh value from each provider on
 * every call and sets mResources before mRequestManager. The static inject methods set a single
 * field without a provider, which lets other code inject one value directly.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import dagger.MembersInjector;

import android.content.res.Resources;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class ProspectAssetCollectionView_MembersInjector implements MembersInjector<ProspectAssetCollectionView> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<j> mRequestManagerProvider;

  public ProspectAssetCollectionView_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<j> mRequestManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static MembersInjector<ProspectAssetCollectionView> create(
      Provider<Resources> mResourcesProvider, Provider<j> mRequestManagerProvider) {
    return new ProspectAssetCollectionView_MembersInjector(mResourcesProvider, mRequestManagerProvider);
  }

  /**
   * Runs through ScopedInjector.injectWith in the view, which happens during construction.
   */
  @Override
  public void injectMembers(ProspectAssetCollectionView instance) {
    injectMResources(instance, mResourcesProvider.get());
    injectMRequestManager(instance, mRequestManagerProvider.get());
  }

  public static void injectMResources(ProspectAssetCollectionView instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMRequestManager(ProspectAssetCollectionView instance, j mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }
}
