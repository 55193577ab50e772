package de.jallalio.app.android.clean.common.navigation.internal;

import dagger.internal.Factory;

import android.app.Activity;
import de.jallalio.app.android.clean.common.browser.Browser;

import javax.inject.Provider;

/**
 * Each get() builds a new MediaPortabilityNavigationManagerImpl for the activity and browser read at that moment.
 */
public final class MediaPortabilityNavigationManagerImpl_Factory implements Factory<MediaPortabilityNavigationManagerImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<Browser> browserProvider;

  public MediaPortabilityNavigationManagerImpl_Factory(Provider<Activity> activityProvider, Provider<Browser> browserProvider) {
    this.activityProvider = activityProvider;
    this.browserProvider = browserProvider;
  }

  @Override
  public MediaPortabilityNavigationManagerImpl get() {
    return new MediaPortabilityNavigationManagerImpl(activityProvider.get(), browserProvider.get());
  }

  public static Factory<MediaPortabilityNavigationManagerImpl> create(Provider<Activity> activityProvider, Provider<Browser> browserProvider) {
    return new MediaPortabilityNavigationManagerImpl_Factory(activityProvider, browserProvider);
  }

  public static MediaPortabilityNavigationManagerImpl newMediaPortabilityNavigationManagerImpl(Activity activity, Browser browser) {
    return new MediaPortabilityNavigationManagerImpl(activity, browser);
  }
}
