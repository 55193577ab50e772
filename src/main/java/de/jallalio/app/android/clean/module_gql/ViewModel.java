/*
 * Marker interface that declares no methods for implementers to provide.
 */
package de.jallalio.app.android.clean.module_gql;

public interface ViewModel {
}
