/*
 * Supplies DeviceSpaceInfo objects by resolving a data directory path from a Provider<String> and
 * passing it to DeviceSpaceInfoModule.provideDeviceSpaceInfo. Nothing is cached here: every get()
 * resolves the path again and builds a new DeviceSpaceInfo.
 */
package de.jallalio.app.android.download.spaceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory implements Factory<DeviceSpaceInfo> {
    private final DeviceSpaceInfoModule module;

    private final Provider<String> dataDirProvider;

    public DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory(
            DeviceSpaceInfoModule module, Provider<String> dataDirProvider) {
        this.module = module;
        this.dataDirProvider = dataDirProvider;
    }

    @Override
    public DeviceSpaceInfo get() {
        // A null from the module becomes a NullPointerException carrying the message below,
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideDeviceSpaceInfo(dataDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the path provider is not read until get() runs.
     */
    public static Factory<DeviceSpaceInfo> create(
            DeviceSpaceInfoModule module, Provider<String> dataDirProvider) {
        return new DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory(module, dataDirProvider);
    }

    /** Proxies {@link DeviceSpaceInfoModule#provideDeviceSpaceInfo(String)}. */
    public static DeviceSpaceInfo proxyProvideDeviceSpaceInfo(
            DeviceSpaceInfoModule instance, String dataDir) {
        // Calls the module directly with a caller-supplied path. Unlike get(), the result is not
        // passed through Preconditions.checkNotNull.
        return instance.provideDeviceSpaceInfo(dataDir);
    }
}
