/*
 * Stateless factory shared as one INSTANCE; each get still returns a new
 * C7a_MoodSelectorPresenter.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import dagger.internal.Factory;

public final class C7a_MoodSelectorPresenter_Factory implements Factory<C7a_MoodSelectorPresenter> {
   private static final C7a_MoodSelectorPresenter_Factory INSTANCE = new C7a_MoodSelectorPresenter_Factory();

   @Override public C7a_MoodSelectorPresenter get() {
      return new C7a_MoodSelectorPresenter();
   }

   public static Factory<C7a_MoodSelectorPresenter> create() {
      return INSTANCE;
   }
}
