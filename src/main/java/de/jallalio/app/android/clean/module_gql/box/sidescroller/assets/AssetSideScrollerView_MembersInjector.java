/*
 * Fills the injected glide field of AssetSideScrollerView for dagger, taking a value from the
 * provider on every injectMembers call.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class AssetSideScrollerView_MembersInjector implements MembersInjector<AssetSideScrollerView> {
  private final Provider<j> glideProvider;

  public AssetSideScrollerView_MembersInjector(Provider<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<AssetSideScrollerView> create(Provider<j> glideProvider) {
    return new AssetSideScrollerView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(AssetSideScrollerView instance) {
    injectGlide(instance, glideProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay reachable from this package.
   */
  public static void injectGlide(AssetSideScrollerView instance, j glide) {
    instance.glide = glide;
  }
}
