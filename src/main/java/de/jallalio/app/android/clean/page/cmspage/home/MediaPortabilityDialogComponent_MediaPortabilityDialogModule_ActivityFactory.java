package de.jallalio.app.android.clean.page.cmspage.home;

import a.a.d;
import a.a.g;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import javax.a.a_2;

/**
 * Turns the FragmentActivity instance from activityProvider into an Activity through module.activity; the
 * provider is read on each get call.
 */
public final class MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory implements d<Activity> {
  private final MediaPortabilityDialogComponent.MediaPortabilityDialogModule module;

  private final a_2<FragmentActivity> activityProvider;

  public MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, a_2<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return g.a(
        module.activity(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Activity> create(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, a_2<FragmentActivity> activityProvider) {
    return new MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory(module, activityProvider);
  }
}
