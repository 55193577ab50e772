/*
 * Creates ResourcesInfoRepository instances from a Resources provider. Every get() reads the
 * provider and builds a new repository, and no instance is kept here.
 */
package de.jallalio.app.android.webinfo.internal.resources;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesInfoRepository_Factory implements Factory<ResourcesInfoRepository> {
  private final Provider<Resources> resourcesProvider;

  public ResourcesInfoRepository_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesInfoRepository get() {
    return new ResourcesInfoRepository(
        resourcesProvider.get());
  }

  public static Factory<ResourcesInfoRepository> create(
      Provider<Resources> resourcesProvider) {
    return new ResourcesInfoRepository_Factory(resourcesProvider);
  }

  /** Proxies {@link ResourcesInfoRepository#ResourcesInfoRepository(Resources)}. */
  public static ResourcesInfoRepository newResourcesInfoRepository(Resources resources) {
    // Builds the repository from a Resources object the caller already holds, without a provider.
    return new ResourcesInfoRepository(resources);
  }
}
