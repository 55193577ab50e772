/*
 * Dagger members injector for MaxpertDetailInfoView: each injectMembers call takes a value from
 * the provider and writes it into the view's package-visible mMGlide field, which is why that
 * field cannot be private.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class MaxpertDetailInfoView_MembersInjector
    implements MembersInjector<MaxpertDetailInfoView> {
  private final Provider<j> mMGlideProvider;

  public MaxpertDetailInfoView_MembersInjector(Provider<j> mMGlideProvider) {
    this.mMGlideProvider = mMGlideProvider;
  }

  public static MembersInjector<MaxpertDetailInfoView> create(Provider<j> mMGlideProvider) {
    return new MaxpertDetailInfoView_MembersInjector(mMGlideProvider);
  }

  @Override
  public void injectMembers(MaxpertDetailInfoView instance) {
    injectMMGlide(instance, mMGlideProvider.get());
  }

  /**
   * Static so the field can also be set directly without going through a provider.
   */
  public static void injectMMGlide(MaxpertDetailInfoView instance, j mMGlide) {
    instance.mMGlide = mMGlide;
  }
}
