/*
 * Value source that the metadata view dispatches on by concrete class.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

public interface MetadataItem<T> {

    T getValue();
}
