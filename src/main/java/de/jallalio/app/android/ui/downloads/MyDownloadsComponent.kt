/*
 * Dagger component for the downloads screen that injects MyDownloadsActivity. It gets bindings
 * from ActivityComponent and MyDownloadsModule, plus the FragmentManager bound at build time. Both
 * builder setters must be called before build().
 */
package de.jallalio.app.android.ui.downloads

import android.support.v4.app.FragmentManager
import dagger.BindsInstance
import dagger.Component
import de.jallalio.app.android.di.components.ActivityComponent

@MyDownloadsScope
@Component(
		dependencies = [
			(ActivityComponent::class)],
		modules = [
			(MyDownloadsModule::class)])
interface MyDownloadsComponent {
	fun inject(activity: MyDownloadsActivity)

	@Component.Builder
	interface Builder {
		fun activityComponent(activityComponent: ActivityComponent): Builder
		@BindsInstance
		fun fragmentManager(fragmentManager: FragmentManager): Builder
		fun build(): MyDownloadsComponent
	}
}
