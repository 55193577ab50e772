package de.jallalio.app.android.ui.adapter;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Builds a new WishlistGridAdapter on every get(), calling get() on the activity and navigation
 * manager fields each time.
 */
public final class WishlistGridAdapter_Factory implements d<WishlistGridAdapter> {
    private final a_2<Activity> activityProvider;

    private final a_2<NavigationManager> navigationManagerProvider;

    public WishlistGridAdapter_Factory(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider) {
        this.activityProvider = activityProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public WishlistGridAdapter get() {
        return new WishlistGridAdapter(activityProvider.get(), navigationManagerProvider.get());
    }

    public static d<WishlistGridAdapter> create(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider) {
        return new WishlistGridAdapter_Factory(activityProvider, navigationManagerProvider);
    }
}
