package de.jallalio.app.android.clean.common.navigation.internal;

import a.a.d;

import android.app.Activity;
import de.jallalio.app.android.clean.common.browser.Browser;

import javax.a.a_2;

/**
 * Each get() builds a new MediaPortabilityNavigationManagerImpl for the activity and browser read at that moment.
 */
public final class MediaPortabilityNavigationManagerImpl_Factory implements d<MediaPortabilityNavigationManagerImpl> {
  private final a_2<Activity> activityProvider;

  private final a_2<Browser> browserProvider;

  public MediaPortabilityNavigationManagerImpl_Factory(a_2<Activity> activityProvider, a_2<Browser> browserProvider) {
    this.activityProvider = activityProvider;
    this.browserProvider = browserProvider;
  }

  @Override
  public MediaPortabilityNavigationManagerImpl get() {
    return new MediaPortabilityNavigationManagerImpl(activityProvider.get(), browserProvider.get());
  }

  public static d<MediaPortabilityNavigationManagerImpl> create(a_2<Activity> activityProvider, a_2<Browser> browserProvider) {
    return new MediaPortabilityNavigationManagerImpl_Factory(activityProvider, browserProvider);
  }

  public static MediaPortabilityNavigationManagerImpl newMediaPortabilityNavigationManagerImpl(Activity activity, Browser browser) {
    return new MediaPortabilityNavigationManagerImpl(activity, browser);
  }
}
