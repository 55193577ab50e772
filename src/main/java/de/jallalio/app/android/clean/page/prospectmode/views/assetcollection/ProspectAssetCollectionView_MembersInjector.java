package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import a.b_2;

import android.content.res.Resources;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Writes the view's fields directly, so mResources and mRequestManager must stay non-private and
 * the view must stay in this package.
 */
public final class ProspectAssetCollectionView_MembersInjector implements b_2<ProspectAssetCollectionView> {
  private final a_2<Resources> mResourcesProvider;

  private final a_2<j> mRequestManagerProvider;

  public ProspectAssetCollectionView_MembersInjector(a_2<Resources> mResourcesProvider,
      a_2<j> mRequestManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static b_2<ProspectAssetCollectionView> create(
      a_2<Resources> mResourcesProvider, a_2<j> mRequestManagerProvider) {
    return new ProspectAssetCollectionView_MembersInjector(mResourcesProvider, mRequestManagerProvider);
  }

  @Override
  public void injectMembers(ProspectAssetCollectionView instance) {
    // Order matches the field declarations, and neither injected value is checked for null.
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
