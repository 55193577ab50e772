/*
 * Dagger factory that supplies the Activity in the media portability dialog graph by calling the
 * module's activity method with a non-null check.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import javax.inject.Provider;

/**
 * Turns the FragmentActivity instance from activityProvider into an Activity through module.activity; the
 * provider is read on each get call.
 */
public final class MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory implements Factory<Activity> {
  private final MediaPortabilityDialogComponent.MediaPortabilityDialogModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Both arguments are stored as they are; the FragmentActivity provider is read only inside get.
   */
  public MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // A null from module.activity fails here with a NullPointerException and the fixed message.
    return Preconditions.checkNotNull(
        module.activity(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerMediaPortabilityDialogComponent wraps this factory in DoubleCheck, so in that graph get
   * runs at most once per component.
   */
  public static Factory<Activity> create(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, Provider<FragmentActivity> activityProvider) {
    return new MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory(module, activityProvider);
  }
}
