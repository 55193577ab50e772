/*
 * Declares the getters that supply a video content provider with its user-facing DRM message
 * strings, covering media player acquisition, general and specific playback failures, and the
 * license acquisition notice.
 */
package de.jallalio.app.android.drm.interfaces;

public interface DRMVideoContentProviderResourcesProvider {

	public String getDrmCouldNotAcquireMediaplayer();

	public String getDrmFailure();

	public String getDrmFailureContentRetrieval();

	public String getDrmFailureNoRights();

	public String getDrmFailureNotOnline();

	public String getDrmFailurePolicyCheckFailed();

	public String getDrmFailureUntrustedTime();

	public String getDrmAquireLicense();

}
