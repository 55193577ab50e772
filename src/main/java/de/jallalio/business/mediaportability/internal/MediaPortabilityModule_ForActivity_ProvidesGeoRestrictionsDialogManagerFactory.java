/*
 * Dagger factory for the activity module's DialogManager binding. get obtains the FragmentActivity
 * from its provider and lets the module build a manager over that activity's support fragment
 * manager.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.FragmentActivity;

import de.jallalio.business.mediaportability.internal.common.DialogManager;

import javax.inject.Provider;

/**
 * A {@link Factory} for
 * {@link MediaPortabilityModule.ForActivity#providesGeoRestrictionsDialogManager(FragmentActivity)}.
 */
public final class MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory implements Factory<DialogManager> {
  /**
   * Holds the activity provider rather than the activity itself, and the activity is fetched on
   * each get.
   */
  private final Provider<FragmentActivity> activityProvider;

  public MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogManager get() {
    // Each call yields a new DialogManager, and a null from the module method would fail with
    // Dagger's fixed message.
    return checkNotNull(MediaPortabilityModule.ForActivity.providesGeoRestrictionsDialogManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogManager> create(Provider<FragmentActivity> activityProvider) {
    return new MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory(activityProvider);
  }

  /**
   * Proxies
   * {@link MediaPortabilityModule.ForActivity#providesGeoRestrictionsDialogManager(FragmentActivity)}.
   */
  public static DialogManager proxyProvidesGeoRestrictionsDialogManager(FragmentActivity activity) {
    // Bypasses both the provider and the null check.
    return MediaPortabilityModule.ForActivity.providesGeoRestrictionsDialogManager(activity);
  }
}
