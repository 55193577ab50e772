/*
 * Supplies the navigation objects for an activity scope. NavigationManagerImpl is built from four
 * collaborators, and the asset navigation manager is layered on top of that NavigationManager. A
 * nested interface pairs two further manager interfaces with their implementations.
 */
package de.jallalio.app.android.clean.common.navigation.internal;

import android.app.Activity;

import de.jallalio.app.android.clean.common.helper.SelectedDrawerItemProvider;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.core.app.ActivityScope;

public class NavigationModule {

    /**
     * Both provider methods are activity scoped, so one manager per activity scope wraps that
     * scope's activity.
     */
    @ActivityScope
    NavigationManager provideNavigationManager(final Activity activity, final SelectedDrawerItemProvider selectedDrawerItemProvider, final DynamicParentsStack dynamicParentsStack, final NavigationUtils navigationUtils) {
        return new NavigationManagerImpl(activity, selectedDrawerItemProvider, dynamicParentsStack, navigationUtils);
    }

    @ActivityScope
    AssetNavigationManager provideAssetNavigationManager(final NavigationManager navigationManager) {
        // Depends on the NavigationManager from the method above, so both share the same activity.
        return new AssetNavigationManagerImpl(navigationManager);
    }

    /**
     * Each method maps an interface to the implementation type given as its argument; the method
     * is declared but has no body here.
     */
    public static interface Bindings {
        VopNavigationManager vopNavigationManager(VopNavigationManagerImpl implementation);

        MediaPortabilityNavigationManager mediaPortabilityNavigationManager(MediaPortabilityNavigationManagerImpl implementation);
    }

}
