/*
 * Sets the ResumeController field of a ResumeControllerFeature. injectMembers takes one controller
 * from the provider per call and hands it to the static setter, which writes the package-visible
 * field directly. The feature asks for this in onPlayableAsset, before any report is made.
 */
package de.jallalio.app.android.clean.player.ui.features;

import dagger.MembersInjector;

import de.jallalio.app.android.resume.ResumeController;

import javax.inject.Provider;

public final class ResumeControllerFeature_MembersInjector
    implements MembersInjector<ResumeControllerFeature> {
  private final Provider<ResumeController> mResumeControllerProvider;

  public ResumeControllerFeature_MembersInjector(
      Provider<ResumeController> mResumeControllerProvider) {
    this.mResumeControllerProvider = mResumeControllerProvider;
  }

  public static MembersInjector<ResumeControllerFeature> create(
      Provider<ResumeController> mResumeControllerProvider) {
    return new ResumeControllerFeature_MembersInjector(mResumeControllerProvider);
  }

  @Override
  public void injectMembers(ResumeControllerFeature instance) {
    // Resolved right away, so the controller is available for the first report in
    // onPlayerPrepared.
    injectMResumeController(instance, mResumeControllerProvider.get());
  }

  public static void injectMResumeController(
      ResumeControllerFeature instance, ResumeController mResumeController) {
    instance.mResumeController = mResumeController;
  }
}
