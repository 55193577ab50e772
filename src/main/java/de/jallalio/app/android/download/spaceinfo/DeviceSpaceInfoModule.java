/*
 * Builds a DeviceSpaceInfo over the data directory path it is given; the provider method is marked
 * @AppScope.
 */
package de.jallalio.app.android.download.spaceinfo;

import de.jallalio.core.app.AppScope;

public class DeviceSpaceInfoModule {
    @AppScope
    DeviceSpaceInfo provideDeviceSpaceInfo(String dataDir) {
        return new DeviceSpaceInfo(dataDir);
    }
}
