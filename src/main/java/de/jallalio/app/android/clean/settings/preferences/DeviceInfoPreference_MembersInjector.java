package de.jallalio.app.android.clean.settings.preferences;

import a.b_2;

import javax.a.a_2;

public final class DeviceInfoPreference_MembersInjector
        implements b_2<DeviceInfoPreference> {
    private final a_2<String> mDeviceNameProvider;

    public DeviceInfoPreference_MembersInjector(a_2<String> mDeviceNameProvider) {
        this.mDeviceNameProvider = mDeviceNameProvider;
    }

    public static b_2<DeviceInfoPreference> create(
            a_2<String> mDeviceNameProvider) {
        return new DeviceInfoPreference_MembersInjector(mDeviceNameProvider);
    }

    @Override
    public void injectMembers(DeviceInfoPreference instance) {
        // Takes the string from the provider on every call and assigns it.
        injectMDeviceName(instance, mDeviceNameProvider.get());
    }

    /**
     * Writes the field directly, which is why the field cannot be private.
     */
    public static void injectMDeviceName(
            DeviceInfoPreference instance, String mDeviceName) {
        instance.mDeviceName = mDeviceName;
    }
}
