/*
 * Creates StreamingVopImpl from a Magnet DependencyScope, which is passed directly to the
 * constructor, and declares StreamingVop as the type it provides.
 */
package de.jallalio.vop.streaming;

import de.jallalio.business.vop.streaming.StreamingVop;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetStreamingVopImplFactory implements Factory<StreamingVop> {
  @Override
  public StreamingVop create(DependencyScope scope) {
    StreamingVopImpl result = new StreamingVopImpl(scope);
    return result;
  }

  /**
   * The reported type is the StreamingVop interface, so consumers ask for that type rather than
   * the implementation.
   */
  public static Class getType() {
    return StreamingVop.class;
  }
}
