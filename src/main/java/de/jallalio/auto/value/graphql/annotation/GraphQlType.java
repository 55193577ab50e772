package de.jallalio.auto.value.graphql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class a method's GraphQL type maps to.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface GraphQlType {
  /**
   * CLASS retention keeps this in class files but not for runtime reflection.
   */
  Class<?> value();
}
