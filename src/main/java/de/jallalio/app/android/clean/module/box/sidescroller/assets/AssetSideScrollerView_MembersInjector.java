/*
 * Dagger members injector that assigns AssetSideScrollerView's package-private mGlide field from a
 * provider. injectMembers pulls a fresh value from the provider on each call, and the static
 * injectMGlide sets the field directly.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class AssetSideScrollerView_MembersInjector implements MembersInjector<AssetSideScrollerView> {
  private final Provider<j> mGlideProvider;

  public AssetSideScrollerView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<AssetSideScrollerView> create(Provider<j> mGlideProvider) {
    return new AssetSideScrollerView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(AssetSideScrollerView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(AssetSideScrollerView instance, j mGlide) {
    // A plain field assignment with no null check on the value.
    instance.mGlide = mGlide;
  }
}
