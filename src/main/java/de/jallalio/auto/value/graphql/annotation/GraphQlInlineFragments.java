package de.jallalio.auto.value.graphql.annotation;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the inline fragment types to ask for on an annotated method.
 */
@JacksonAnnotation @Retention(RetentionPolicy.SOURCE) @Target(ElementType.METHOD)
public @interface GraphQlInlineFragments {
  /**
   * Fragment classes to request. With SOURCE retention this list is readable only during
   * compilation.
   */
  Class<?>[] value();
}
