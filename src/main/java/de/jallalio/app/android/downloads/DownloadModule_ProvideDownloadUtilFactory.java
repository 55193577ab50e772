/*
 * Supplies a DownloadUtil by handing DownloadModule.provideDownloadUtil a data directory string
 * and a DeviceSpaceInfo, each fetched from its provider. get() resolves both on every call and
 * refuses a null result, create wraps the constructor, and the static proxy takes ready values
 * without touching any provider.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfo;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadUtilFactory implements Factory<DownloadUtil> {
  private final DownloadModule module;

  /**
   * Source of the directory path string passed as the first argument of provideDownloadUtil.
   */
  private final Provider<String> dataDirProvider;

  private final Provider<DeviceSpaceInfo> deviceSpaceInfoProvider;

  public DownloadModule_ProvideDownloadUtilFactory(DownloadModule module,
      Provider<String> dataDirProvider, Provider<DeviceSpaceInfo> deviceSpaceInfoProvider) {
    this.module = module;
    this.dataDirProvider = dataDirProvider;
    this.deviceSpaceInfoProvider = deviceSpaceInfoProvider;
  }

  @Override
  public DownloadUtil get() {
    // A null return from the module throws here at once instead of reaching the code that asked
    // for a DownloadUtil.
    return Preconditions.checkNotNull(module.provideDownloadUtil(dataDirProvider.get(), deviceSpaceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadUtil> create(DownloadModule module, Provider<String> dataDirProvider, Provider<DeviceSpaceInfo> deviceSpaceInfoProvider) {
    return new DownloadModule_ProvideDownloadUtilFactory(module, dataDirProvider, deviceSpaceInfoProvider);
  }

  /** Proxies {@link DownloadModule#provideDownloadUtil(String, DeviceSpaceInfo)}. */
  public static DownloadUtil proxyProvideDownloadUtil(DownloadModule instance, String dataDir, DeviceSpaceInfo deviceSpaceInfo) {
    return instance.provideDownloadUtil(dataDir, deviceSpaceInfo);
  }
}
