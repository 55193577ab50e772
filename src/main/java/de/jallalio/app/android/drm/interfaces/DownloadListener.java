/*
 * Receives collections of DrmDownloadState, one call for changes to the set of downloads and a
 * separate call for progress updates.
 */
package de.jallalio.app.android.drm.interfaces;

import de.jallalio.app.android.drm.DrmDownloadState;

import java.util.Collection;

public interface DownloadListener {
	public void downloadsChanged(Collection<DrmDownloadState> downloadStates);
	/**
	 * Keeping progress separate from downloadsChanged lets a listener treat the frequent progress
	 * updates more cheaply.
	 */
	public void downloadProgressChanged(Collection<DrmDownloadState> downloadStates);
}
