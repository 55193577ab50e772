package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Sets the view's glide field from its provider, fetching a new value on every injection.
 */
public final class AssetSideScrollerView_MembersInjector implements b_2<AssetSideScrollerView> {
  private final a_2<j> glideProvider;

  public AssetSideScrollerView_MembersInjector(a_2<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static b_2<AssetSideScrollerView> create(a_2<j> glideProvider) {
    return new AssetSideScrollerView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(AssetSideScrollerView instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(AssetSideScrollerView instance, j glide) {
    instance.glide = glide;
  }
}
