/*
 * Dagger wiring for the media portability dialogs of one activity. The builder receives the
 * FragmentActivity and the ApplicationComponent, and the module turns them into activity-scoped
 * bindings: the plain Activity, the navigation manager implementation behind its interface, and a
 * loading indicator that is deliberately null. The inject method then fills a
 * MediaPortabilityDialogsHelper from these bindings.
 */
package de.jallalio.app.android.clean.page.cmspage.home

import android.app.Activity
import android.support.annotation.Nullable
import android.support.v4.app.FragmentActivity

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl
import de.jallalio.app.android.di.components.ApplicationComponent
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager
import de.jallalio.core.app.ActivityScope

@ActivityScope
interface MediaPortabilityDialogComponent {
    @Component.Builder
    interface Builder {
        fun build(): MediaPortabilityDialogComponent
        @BindsInstance
        fun fragmentActivity(activity: FragmentActivity): Builder
        fun applicationComponent(component: ApplicationComponent): Builder
    }

    @Module
    class MediaPortabilityDialogModule {
        @Provides
        @ActivityScope
        fun activity(activity: FragmentActivity): Activity {
            // Lets bindings that ask for a plain Activity receive the FragmentActivity bound
            // through the builder.
            return activity as Activity
        }

        @Provides
        @ActivityScope
        fun mediaPortabilityNavigationManager(navigationManager: MediaPortabilityNavigationManagerImpl)
                : MediaPortabilityNavigationManager {
            return navigationManager as MediaPortabilityNavigationManager
        }

        @Provides
        @Nullable
        @ActivityScope
        fun mediaPortabilityLoadingIndicator(): MediaPortabilityLoadingIndicator? {
            // Consumers receive null here, so any code that takes this binding must cope with
            // having no loading indicator.
            return null
        }
    }

    fun inject(helper: MediaPortabilityDialogsHelper)
}
