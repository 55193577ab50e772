/*
 * Writes JallalioPlayerActivity's five injected fields from providers. The constructor or create
 * stores one Provider per field. On every call, injectMembers asks each provider for a fresh
 * value, in field order, and passes it to the matching static setter. Each setter writes the
 * activity's package-private field directly, and any setter can also be called on its own to set
 * one field.
 */
package de.jallalio.app.android.clean.player.ui;

import dagger.MembersInjector;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.OtaEnabler;

import javax.inject.Provider;

public final class JallalioPlayerActivity_MembersInjector implements MembersInjector<JallalioPlayerActivity> {
    private final Provider<Preference<Boolean>> compatibilityModePreferenceProvider;
    private final Provider<ToggleRouter> toggleRouterProvider;
    /**
     * Its value is unboxed into a primitive boolean field, so a null from this provider would
     * throw a NullPointerException in injectMembers.
     */
    private final Provider<Boolean> isTabletScreenSizeProvider;
    private final Provider<OtaEnabler> otaEnablerProvider;
    private final Provider<Flag> otaEnabledProvider;

    public JallalioPlayerActivity_MembersInjector(
            Provider<Preference<Boolean>> compatibilityModePreferenceProvider,
            Provider<ToggleRouter> toggleRouterProvider,
            Provider<Boolean> isTabletScreenSizeProvider,
            Provider<OtaEnabler> otaEnablerProvider,
            Provider<Flag> otaEnabledProvider) {
        this.compatibilityModePreferenceProvider = compatibilityModePreferenceProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
        this.otaEnablerProvider = otaEnablerProvider;
        this.otaEnabledProvider = otaEnabledProvider;
    }

    public static MembersInjector<JallalioPlayerActivity> create(
            Provider<Preference<Boolean>> compatibilityModePreferenceProvider,
            Provider<ToggleRouter> toggleRouterProvider,
            Provider<Boolean> isTabletScreenSizeProvider,
            Provider<OtaEnabler> otaEnablerProvider,
            Provider<Flag> otaEnabledProvider) {
        return new JallalioPlayerActivity_MembersInjector(
                compatibilityModePreferenceProvider, toggleRouterProvider, isTabletScreenSizeProvider, otaEnablerProvider, otaEnabledProvider);
    }

    @Override
    public void injectMembers(JallalioPlayerActivity instance) {
        // Each get() happens at injection time, so an activity receives whatever the providers
        // return at that moment.
        injectCompatibilityModePreference(instance, compatibilityModePreferenceProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
        injectIsTabletScreenSize(instance, isTabletScreenSizeProvider.get());
        injectOtaEnabler(instance, otaEnablerProvider.get());
        injectOtaEnabled(instance, otaEnabledProvider.get());
    }

    public static void injectCompatibilityModePreference(
            JallalioPlayerActivity instance, Preference<Boolean> compatibilityModePreference) {
        instance.compatibilityModePreference = compatibilityModePreference;
    }

    public static void injectToggleRouter(JallalioPlayerActivity instance, ToggleRouter toggleRouter) {
        instance.toggleRouter = toggleRouter;
    }

    public static void injectIsTabletScreenSize(
            JallalioPlayerActivity instance, boolean isTabletScreenSize) {
        // The Boolean from the provider is auto-unboxed when this parameter is passed.
        instance.isTabletScreenSize = isTabletScreenSize;
    }

    public static void injectOtaEnabler(JallalioPlayerActivity instance, OtaEnabler otaEnabler) {
        instance.otaEnabler = otaEnabler;
    }

    public static void injectOtaEnabled(JallalioPlayerActivity instance, Flag otaEnabled) {
        instance.otaEnabled = otaEnabled;
    }
}
