/*
 * Marker annotations for types, kept only in source, with RequestBuilder nested as a second
 * marker; compiled classes keep neither of them.
 */
package de.jallalio.auto.value.graphql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Markers used for various phases of code processing.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface GraphQlModel {
  /**
   * Has the same source-only retention and type target as the outer marker.
   */
  @Retention(RetentionPolicy.SOURCE) @Target(ElementType.TYPE)
  @interface RequestBuilder { }
}
