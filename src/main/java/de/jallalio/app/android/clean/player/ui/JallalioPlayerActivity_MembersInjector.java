package de.jallalio.app.android.clean.player.ui;

import a.b_2;

import com.c.a.a.d;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.OtaEnabler;

import javax.a.a_2;

/**
 * Sets the activity's injectable fields, which must therefore stay non-private.
 */
public final class JallalioPlayerActivity_MembersInjector implements b_2<JallalioPlayerActivity> {
    private final a_2<d<Boolean>> compatibilityModePreferenceProvider;
    private final a_2<ToggleRouter> toggleRouterProvider;
    private final a_2<Boolean> isTabletScreenSizeProvider;
    private final a_2<OtaEnabler> otaEnablerProvider;
    private final a_2<Flag> otaEnabledProvider;

    public JallalioPlayerActivity_MembersInjector(
            a_2<d<Boolean>> compatibilityModePreferenceProvider,
            a_2<ToggleRouter> toggleRouterProvider,
            a_2<Boolean> isTabletScreenSizeProvider,
            a_2<OtaEnabler> otaEnablerProvider,
            a_2<Flag> otaEnabledProvider) {
        this.compatibilityModePreferenceProvider = compatibilityModePreferenceProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
        this.otaEnablerProvider = otaEnablerProvider;
        this.otaEnabledProvider = otaEnabledProvider;
    }

    public static b_2<JallalioPlayerActivity> create(
            a_2<d<Boolean>> compatibilityModePreferenceProvider,
            a_2<ToggleRouter> toggleRouterProvider,
            a_2<Boolean> isTabletScreenSizeProvider,
            a_2<OtaEnabler> otaEnablerProvider,
            a_2<Flag> otaEnabledProvider) {
        return new JallalioPlayerActivity_MembersInjector(
                compatibilityModePreferenceProvider, toggleRouterProvider, isTabletScreenSizeProvider, otaEnablerProvider, otaEnabledProvider);
    }

    /**
     * Each provider's get() is called once per injection, in this order.
     */
    @Override
    public void injectMembers(JallalioPlayerActivity instance) {
        injectCompatibilityModePreference(instance, compatibilityModePreferenceProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
        // The provided Boolean is unboxed into a primitive field, so a null value throws
        // NullPointerException here.
        injectIsTabletScreenSize(instance, isTabletScreenSizeProvider.get());
        injectOtaEnabler(instance, otaEnablerProvider.get());
        injectOtaEnabled(instance, otaEnabledProvider.get());
    }

    /**
     * The static setters let a single field be set without going through the other providers.
     */
    public static void injectCompatibilityModePreference(
            JallalioPlayerActivity instance, d<Boolean> compatibilityModePreference) {
        instance.compatibilityModePreference = compatibilityModePreference;
    }

    public static void injectToggleRouter(JallalioPlayerActivity instance, ToggleRouter toggleRouter) {
        instance.toggleRouter = toggleRouter;
    }

    public static void injectIsTabletScreenSize(
            JallalioPlayerActivity instance, boolean isTabletScreenSize) {
        instance.isTabletScreenSize = isTabletScreenSize;
    }

    public static void injectOtaEnabler(JallalioPlayerActivity instance, OtaEnabler otaEnabler) {
        instance.otaEnabler = otaEnabler;
    }

    public static void injectOtaEnabled(JallalioPlayerActivity instance, Flag otaEnabled) {
        instance.otaEnabled = otaEnabled;
    }
}
