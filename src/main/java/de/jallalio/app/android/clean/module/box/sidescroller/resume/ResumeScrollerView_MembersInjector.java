/*
 * Fills the mGlide field of a ResumeScrollerView from a provider. injectMembers takes one value
 * from the provider per call and hands it to the static injectMGlide, which assigns the field
 * directly.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class ResumeScrollerView_MembersInjector implements MembersInjector<ResumeScrollerView> {
  private final Provider<j> mGlideProvider;

  public ResumeScrollerView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<ResumeScrollerView> create(Provider<j> mGlideProvider) {
    return new ResumeScrollerView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(ResumeScrollerView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(ResumeScrollerView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
