/*
 * Creates a new SushibarAdapter on every get call, taking the Activity, the NavigationManager and
 * the tablet-size flag from three providers at that moment.
 */
package de.jallalio.app.android.ui.adapter;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class SushibarAdapter_Factory implements Factory<SushibarAdapter> {
    private final Provider<Activity> activityProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    /**
     * Boxed Boolean provider. get unboxes it into the constructor's boolean, so a null from this
     * provider throws NullPointerException.
     */
    private final Provider<Boolean> isTabletScreenSizeProvider;

    public SushibarAdapter_Factory(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider, Provider<Boolean> isTabletScreenSizeProvider) {
        this.activityProvider = activityProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
    }

    @Override
    public SushibarAdapter get() {
        return new SushibarAdapter(activityProvider.get(), navigationManagerProvider.get(), isTabletScreenSizeProvider.get());
    }

    /**
     * Static way to obtain the factory, equivalent to calling the constructor.
     */
    public static Factory<SushibarAdapter> create(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider, Provider<Boolean> isTabletScreenSizeProvider) {
        return new SushibarAdapter_Factory(activityProvider, navigationManagerProvider, isTabletScreenSizeProvider);
    }
}
