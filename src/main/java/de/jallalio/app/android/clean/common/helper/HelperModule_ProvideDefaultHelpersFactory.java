package de.jallalio.app.android.clean.common.helper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HelperModule_ProvideDefaultHelpersFactory implements Factory<List<Class<? extends BaseHelper>>> {
  private final HelperModule module;

  public HelperModule_ProvideDefaultHelpersFactory(HelperModule module) {
    this.module = module;
  }

  @Override 
  public List<Class<? extends BaseHelper>> get() {
    // The message marks provideDefaultHelpers as non-nullable, so a null list is rejected here.
    return Preconditions.checkNotNull(module.provideDefaultHelpers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Class<? extends BaseHelper>>> create(HelperModule module) {
    return new HelperModule_ProvideDefaultHelpersFactory(module);
  }

  /**
   * Calls the module method directly, without the null check done in get().
   */
  public static List<Class<? extends BaseHelper>> proxyProvideDefaultHelpers(HelperModule instance) {
    return instance.provideDefaultHelpers();
  }
}
