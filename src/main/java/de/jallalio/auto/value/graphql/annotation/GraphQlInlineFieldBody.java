/*
 * Method marker with no members, kept only in source, so only annotation processors ever see it.
 */
package de.jallalio.auto.value.graphql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface GraphQlInlineFieldBody { }
