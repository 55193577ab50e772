package de.jallalio.app.android.webinfo.internal.resources;

import a.a.d;

import android.content.res.Resources;

import javax.a.a_2;

/**
 * Builds a new ResourcesInfoRepository on every get() from the Resources the provider returns
 * then.
 */
public final class ResourcesInfoRepository_Factory implements d<ResourcesInfoRepository> {
  private final a_2<Resources> resourcesProvider;

  public ResourcesInfoRepository_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesInfoRepository get() {
    return new ResourcesInfoRepository(
        resourcesProvider.get());
  }

  public static d<ResourcesInfoRepository> create(
      a_2<Resources> resourcesProvider) {
    return new ResourcesInfoRepository_Factory(resourcesProvider);
  }

  /** Proxies {@link ResourcesInfoRepository#ResourcesInfoRepository(Resources)}. */
  public static ResourcesInfoRepository newResourcesInfoRepository(Resources resources) {
    return new ResourcesInfoRepository(resources);
  }
}
