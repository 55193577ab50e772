package de.jallalio.app.android.di.modules;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.j;
import android.support.v4.app.n;

import de.jallalio.app.android.di.annotations.ActivityContext;
import de.jallalio.core.app.ActivityScoped;
import de.jallalio.core.app.AppScoped;

import magnet.DependencyScope;

/**
 * Per-activity bindings. The instance must be created with the activity it serves.
 */
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    @ActivityContext
    Context provideActivityContext() {
        return activity;
    }

    /**
     * Fails with IllegalStateException when the activity is not a j. The fragment manager and the
     * activity scope both depend on this.
     */
    j provideFragmentActivity() {
        if (activity instanceof j) {
            return (j) activity;
        } else {
            throw new IllegalStateException(String.format("Current activity is not a FragmentActivity, %s", activity));
        }
    }

    n provideFragmentManager(j fragmentActivity) {
        return fragmentActivity.getSupportFragmentManager();
    }

    /**
     * Builds a child of the app-wide scope and registers this activity's fragment manager in it.
     */
    @ActivityScoped
    DependencyScope provideDependencyScope(@AppScoped DependencyScope dependencyScope, n fragmentManager) {
        return dependencyScope.subscope()
                .register(n.class, fragmentManager);
    }

}
