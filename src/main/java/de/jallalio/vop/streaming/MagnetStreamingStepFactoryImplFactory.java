/*
 * Creates StreamingStepFactoryImpl from a Magnet DependencyScope, which is handed straight to the
 * new instance, and declares StepFactory as the type it provides.
 */
package de.jallalio.vop.streaming;

import de.jallalio.vop.processor.StepFactory;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetStreamingStepFactoryImplFactory implements Factory<StepFactory> {
  @Override
  public StepFactory create(DependencyScope scope) {
    StreamingStepFactoryImpl result = new StreamingStepFactoryImpl(scope);
    return result;
  }

  /**
   * Returns the interface type, not the implementation, so lookups by StepFactory reach this
   * factory.
   */
  public static Class getType() {
    return StepFactory.class;
  }
}
