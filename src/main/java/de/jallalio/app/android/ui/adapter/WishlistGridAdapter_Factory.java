/*
 * Creates a new WishlistGridAdapter on every get call from an Activity provider and a
 * NavigationManager provider. No listener is set here, so remove clicks are reported only after
 * the caller calls setListener.
 */
package de.jallalio.app.android.ui.adapter;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class WishlistGridAdapter_Factory implements Factory<WishlistGridAdapter> {
    private final Provider<Activity> activityProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public WishlistGridAdapter_Factory(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.activityProvider = activityProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public WishlistGridAdapter get() {
        return new WishlistGridAdapter(activityProvider.get(), navigationManagerProvider.get());
    }

    /**
     * Static way to obtain the factory, equivalent to calling the constructor.
     */
    public static Factory<WishlistGridAdapter> create(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new WishlistGridAdapter_Factory(activityProvider, navigationManagerProvider);
    }
}
