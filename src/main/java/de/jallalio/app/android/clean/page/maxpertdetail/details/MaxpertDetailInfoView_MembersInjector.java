package de.jallalio.app.android.clean.page.maxpertdetail.details;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

public final class MaxpertDetailInfoView_MembersInjector
    implements b_2<MaxpertDetailInfoView> {
  private final a_2<j> mMGlideProvider;

  public MaxpertDetailInfoView_MembersInjector(a_2<j> mMGlideProvider) {
    this.mMGlideProvider = mMGlideProvider;
  }

  public static b_2<MaxpertDetailInfoView> create(a_2<j> mMGlideProvider) {
    return new MaxpertDetailInfoView_MembersInjector(mMGlideProvider);
  }

  @Override
  public void injectMembers(MaxpertDetailInfoView instance) {
    // Pulls one value from the provider for each injected view.
    injectMMGlide(instance, mMGlideProvider.get());
  }

  /**
   * Static so the field can be set directly without a provider; it writes the package-private
   * field.
   */
  public static void injectMMGlide(MaxpertDetailInfoView instance, j mMGlide) {
    instance.mMGlide = mMGlide;
  }
}
