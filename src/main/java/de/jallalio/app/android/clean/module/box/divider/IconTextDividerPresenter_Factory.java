/*
 * One stateless factory instance is shared by every create call, while each get call still builds
 * a fresh IconTextDividerPresenter.
 */
package de.jallalio.app.android.clean.module.box.divider;

import dagger.internal.Factory;

public final class IconTextDividerPresenter_Factory implements Factory<IconTextDividerPresenter> {
  private static final IconTextDividerPresenter_Factory INSTANCE = new IconTextDividerPresenter_Factory();

  @Override
  public IconTextDividerPresenter get() {
    return new IconTextDividerPresenter();
  }

  public static Factory<IconTextDividerPresenter> create() {
    return INSTANCE;
  }
}
