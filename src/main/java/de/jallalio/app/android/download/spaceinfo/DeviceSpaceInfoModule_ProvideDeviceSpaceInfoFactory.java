package de.jallalio.app.android.download.spaceinfo;

import a.a.d;
import a.a.g;

import javax.a.a_2;

/**
 * Keeps no instance. Each get() reads dataDirProvider again and has the module build a new
 * DeviceSpaceInfo.
 */
public final class DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory implements d<DeviceSpaceInfo> {
    private final DeviceSpaceInfoModule module;

    private final a_2<String> dataDirProvider;

    public DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory(
            DeviceSpaceInfoModule module, a_2<String> dataDirProvider) {
        this.module = module;
        this.dataDirProvider = dataDirProvider;
    }

    @Override
    public DeviceSpaceInfo get() {
        return g.a(
                module.provideDeviceSpaceInfo(dataDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor. The provider is stored here and not read.
     */
    public static d<DeviceSpaceInfo> create(
            DeviceSpaceInfoModule module, a_2<String> dataDirProvider) {
        return new DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory(module, dataDirProvider);
    }

    /** Proxies {@link DeviceSpaceInfoModule#provideDeviceSpaceInfo(String)}. */
    public static DeviceSpaceInfo proxyProvideDeviceSpaceInfo(
            DeviceSpaceInfoModule instance, String dataDir) {
        // Calls the module directly with a caller-supplied path. Unlike get(), the result is not
        // passed through g.a.
        return instance.provideDeviceSpaceInfo(dataDir);
    }
}
