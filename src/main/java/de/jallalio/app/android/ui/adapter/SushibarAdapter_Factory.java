package de.jallalio.app.android.ui.adapter;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Builds a new SushibarAdapter on every get(), calling get() on the activity, navigation manager
 * and tablet flag fields each time.
 */
public final class SushibarAdapter_Factory implements d<SushibarAdapter> {
    private final a_2<Activity> activityProvider;

    private final a_2<NavigationManager> navigationManagerProvider;

    private final a_2<Boolean> isTabletScreenSizeProvider;

    public SushibarAdapter_Factory(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider, a_2<Boolean> isTabletScreenSizeProvider) {
        this.activityProvider = activityProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
    }

    @Override
    public SushibarAdapter get() {
        return new SushibarAdapter(activityProvider.get(), navigationManagerProvider.get(), isTabletScreenSizeProvider.get());
    }

    /**
     * Only stores the three fields; nothing is fetched until get() is called.
     */
    public static d<SushibarAdapter> create(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider, a_2<Boolean> isTabletScreenSizeProvider) {
        return new SushibarAdapter_Factory(activityProvider, navigationManagerProvider, isTabletScreenSizeProvider);
    }
}
