/*
 * Builds a fresh ActivityComponent for one activity from the shared ApplicationComponent and an
 * ActivityModule wrapping that activity. InjectHelper calls it when the activity's ComponentHolder
 * is still empty.
 */
package de.jallalio.app.android.di;

import android.app.Activity;

import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.di.components.DaggerActivityComponent;
import de.jallalio.app.android.di.modules.ActivityModule;

final class ActivityComponentCreator {
  private ActivityComponentCreator() {}

  public static ActivityComponent create(ApplicationComponent applicationComponent, Activity activity) {
    return DaggerActivityComponent
        .builder()
        .applicationComponent(applicationComponent)
        .activityModule(new ActivityModule(activity))
        .build();
  }
}
