/*
 * Supplies a VideoOrderStepHolder to Dagger by calling the module's videoOrderStepHolder method.
 * The factory keeps only the module reference and holds no result of its own.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.shareddata.VideoOrderStepHolder;

public final class StepsInternalDependenciesModule_VideoOrderStepHolderFactory implements Factory<VideoOrderStepHolder> {
  private final StepsInternalDependenciesModule module;

  public StepsInternalDependenciesModule_VideoOrderStepHolderFactory(
      StepsInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public VideoOrderStepHolder get() {
    // Each call asks the module again, and the result is passed through Preconditions.checkNotNull with the no-null
    // message.
    return Preconditions.checkNotNull(module.videoOrderStepHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the instance typed as
   * Factory<VideoOrderStepHolder>, so callers depend only on the interface.
   */
  public static Factory<VideoOrderStepHolder> create(StepsInternalDependenciesModule module) {
    return new StepsInternalDependenciesModule_VideoOrderStepHolderFactory(module);
  }
}
