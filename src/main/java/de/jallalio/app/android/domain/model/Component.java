/*
 * Marker interface with no methods; CmsComponent implements it to share a common type.
 */
package de.jallalio.app.android.domain.model;

public interface Component {
}
