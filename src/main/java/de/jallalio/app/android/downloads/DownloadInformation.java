/*
 * Read-only record of one download, exposed only through getters: ids, title and episode data,
 * selected and available languages, resume position and progress, state and byte counts, license
 * timestamps with matching has-checks, manifest and license URLs, video quality and bundle type.
 */
package de.jallalio.app.android.downloads;

import de.jallalio.app.android.domain.model.download.DownloadVideoQuality;
import de.jallalio.app.android.webservices.model.asset.BundleType;

import java.util.List;
import java.util.Locale;

public interface DownloadInformation {
	Long getId();

	String getTitle();

	long getAssetId();

	String getFskRating();

	String getEpisodeTitle();

	String getSeasonNumber();

	String getEpisodeNumber();

	Locale getSelectedLanguage();

	/**
	 * Returns a boxed Integer, as getId returns a boxed Long, so callers must allow for null.
	 */
	Integer getResumePosition();

	double getProgress();

	int getDurationSec();

	boolean isEpisode();

	boolean isPlayDisabled();

	DownloadState getState();

	long getTotalBytes();

	long getProgressBytes();

	boolean hasLicenseValidationData();

	long getLicenseValidUntilTS();

	boolean hasNowLicenseValidUntil();

	long getLicenseValidUntilAfterPlaybackTS();

	boolean hasNowLicenseValidUntilAfterPlayback();

	String getManifestUrl();

	String getLicenseUrl();

	DownloadVideoQuality getDownloadVideoQuality();

	BundleType getBundleType();

	List<Locale> getLanguageList();
}
