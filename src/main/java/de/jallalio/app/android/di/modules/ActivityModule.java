/*
 * Supplies activity-level bindings from a single Activity passed in at construction. These are the
 * activity itself, the same object as an ActivityContext-qualified Context, a FragmentActivity
 * view of it with its support FragmentManager, and a Magnet child of the app-level scope.
 */
package de.jallalio.app.android.di.modules;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import de.jallalio.app.android.di.annotations.ActivityContext;
import de.jallalio.core.app.ActivityScoped;
import de.jallalio.core.app.AppScoped;

import magnet.DependencyScope;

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
        // Same instance as provideActivity; the ActivityContext qualifier keeps it apart from the
        // application Context.
        return activity;
    }

    /**
     * Fails with IllegalStateException when the activity is not a FragmentActivity. The fragment manager and the
     * activity scope both depend on this.
     */
    FragmentActivity provideFragmentActivity() {
        if (activity instanceof FragmentActivity) {
            return (FragmentActivity) activity;
        } else {
            throw new IllegalStateException(String.format("Current activity is not a FragmentActivity, %s", activity));
        }
    }

    FragmentManager provideFragmentManager(FragmentActivity fragmentActivity) {
        return fragmentActivity.getSupportFragmentManager();
    }

    @ActivityScoped
    DependencyScope provideDependencyScope(@AppScoped DependencyScope dependencyScope, FragmentManager fragmentManager) {
        // Derives a child of the app-level scope and registers the FragmentManager only in that
        // child, so each activity has its own registration.
        return dependencyScope.subscope()
                .register(FragmentManager.class, fragmentManager);
    }

}
