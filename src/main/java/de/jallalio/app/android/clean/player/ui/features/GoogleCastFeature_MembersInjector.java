/*
 * Supplies GoogleCastFeature with its VideoCastManager. injectMembers takes one instance from the
 * provider per call and passes it to the static setter, which writes the package-visible field.
 * GoogleCastFeature asks for this injection in onPlayableAsset.
 */
package de.jallalio.app.android.clean.player.ui.features;

import dagger.MembersInjector;

import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;

import javax.inject.Provider;

public final class GoogleCastFeature_MembersInjector
    implements MembersInjector<GoogleCastFeature> {
  private final Provider<VideoCastManager> videoCastManagerProvider;

  public GoogleCastFeature_MembersInjector(
      Provider<VideoCastManager> videoCastManagerProvider) {
    this.videoCastManagerProvider = videoCastManagerProvider;
  }

  public static MembersInjector<GoogleCastFeature> create(
      Provider<VideoCastManager> videoCastManagerProvider) {
    return new GoogleCastFeature_MembersInjector(videoCastManagerProvider);
  }

  @Override
  public void injectMembers(GoogleCastFeature instance) {
    // get() is called right away, so the manager is resolved at injection time, not on first use.
    injectVideoCastManager(instance, videoCastManagerProvider.get());
  }

  public static void injectVideoCastManager(
      GoogleCastFeature instance, VideoCastManager videoCastManager) {
    instance.videoCastManager = videoCastManager;
  }
}
