package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

public final class AssetSideScrollerView_MembersInjector implements b_2<AssetSideScrollerView> {
  private final a_2<j> mGlideProvider;

  public AssetSideScrollerView_MembersInjector(a_2<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static b_2<AssetSideScrollerView> create(a_2<j> mGlideProvider) {
    return new AssetSideScrollerView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(AssetSideScrollerView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(AssetSideScrollerView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
