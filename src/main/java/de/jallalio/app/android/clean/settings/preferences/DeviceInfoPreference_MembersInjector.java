/*
 * Dagger members injector that copies the @DeviceName String from its provider into
 * DeviceInfoPreference.mDeviceName. injectMembers fetches the value and delegates to the static
 * injectMDeviceName.
 */
package de.jallalio.app.android.clean.settings.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoPreference_MembersInjector
        implements MembersInjector<DeviceInfoPreference> {
    /**
     * Typed as a plain String, because the component resolves the qualifier when it builds this
     * provider.
     */
    private final Provider<String> mDeviceNameProvider;

    public DeviceInfoPreference_MembersInjector(Provider<String> mDeviceNameProvider) {
        this.mDeviceNameProvider = mDeviceNameProvider;
    }

    public static MembersInjector<DeviceInfoPreference> create(
            Provider<String> mDeviceNameProvider) {
        return new DeviceInfoPreference_MembersInjector(mDeviceNameProvider);
    }

    @Override
    public void injectMembers(DeviceInfoPreference instance) {
        injectMDeviceName(instance, mDeviceNameProvider.get());
    }

    public static void injectMDeviceName(
            DeviceInfoPreference instance, String mDeviceName) {
        instance.mDeviceName = mDeviceName;
    }
}
