package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Sets mGlide from its provider on each injectMembers call. The field must not be private, so that
 * injectMGlide can assign it.
 */
public final class ResumeScrollerView_MembersInjector implements b_2<ResumeScrollerView> {
  private final a_2<j> mGlideProvider;

  public ResumeScrollerView_MembersInjector(a_2<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static b_2<ResumeScrollerView> create(a_2<j> mGlideProvider) {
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
