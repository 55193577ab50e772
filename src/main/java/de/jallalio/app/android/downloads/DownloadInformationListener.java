/*
 * Callback receiving a single DownloadInformation in each onDownloadInfo call.
 */
package de.jallalio.app.android.downloads;

public interface DownloadInformationListener {
	void onDownloadInfo(DownloadInformation downloadInformation);
}
