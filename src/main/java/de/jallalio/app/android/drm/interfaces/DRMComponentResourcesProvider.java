/*
 * Declares the getters a DRM component uses to obtain its error message texts as strings, one per
 * failure case.
 */
package de.jallalio.app.android.drm.interfaces;

public interface DRMComponentResourcesProvider {

	public String getDrmProblemInInit();

	public String getDrmOutOfMemoryError();

	public String getDrmAgentDatabaseKeyMismatch();

	public String getDrmCacheInfoNotFound();

	public String getDrmContentNotFound();
}
