/*
 * Creates Icebox_AssetOverviewIceboxImpl from a lifecycle and a host provider. get() builds a new
 * instance on every call, pulling both values from their providers at that moment; create only
 * stores the providers, and newIcebox_AssetOverviewIceboxImpl takes the values directly.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import dagger.internal.Factory;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;

import javax.inject.Provider;

public final class Icebox_AssetOverviewIceboxImpl_Factory implements Factory<Icebox_AssetOverviewIceboxImpl> {
  private final Provider<IceboxLifecycle> iceboxLifecycleProvider;
  private final Provider<IceboxHost> iceboxHostProvider;
  
  public Icebox_AssetOverviewIceboxImpl_Factory(
      Provider<IceboxLifecycle> iceboxLifecycleProvider,
      Provider<IceboxHost> iceboxHostProvider) {
    this.iceboxLifecycleProvider = iceboxLifecycleProvider;
    this.iceboxHostProvider = iceboxHostProvider;
  }

  @Override
  public Icebox_AssetOverviewIceboxImpl get() {
    // This factory keeps no instance, so presenters share one icebox only when the caller or an
    // enclosing scope reuses a single result.
    return new Icebox_AssetOverviewIceboxImpl(
        iceboxLifecycleProvider.get(), iceboxHostProvider.get());
  }

  public static Factory<Icebox_AssetOverviewIceboxImpl> create(
      Provider<IceboxLifecycle> iceboxLifecycleProvider,
      Provider<IceboxHost> iceboxHostProvider) {  
    return new Icebox_AssetOverviewIceboxImpl_Factory(
         iceboxLifecycleProvider,  iceboxHostProvider);
  }

  /**
   * Proxies {@link Icebox_AssetOverviewIceboxImpl#Icebox_AssetOverviewIceboxImpl}.
   */
  public static Icebox_AssetOverviewIceboxImpl newIcebox_AssetOverviewIceboxImpl(
      IceboxLifecycle iceboxLifecycle, IceboxHost iceboxHost) {
    return new Icebox_AssetOverviewIceboxImpl(iceboxLifecycle, iceboxHost);
  }
}
