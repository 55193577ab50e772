/*
 * Maps three roles to fixed classes and returns them as Class objects: the video playback screen,
 * the download order-process controller and the download-count UI controller.
 */
package de.jallalio.app.android.internal;

import de.jallalio.app.android.video.NexPlayerActivity;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerDownload;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerNumberDownloads;

public class NexPlayerChooser {

	public static Class<?> getVideoPlayerActivityClass() {
		return NexPlayerActivity.class;
	}

	public static Class<?> getOrderProcessControllerDownloadClass() {
		return MxdOrderProcessControllerDownload.class;
	}

	public static Class<?> getUiOrderProcessControllerNumberDownloadsClass() {
		return MxdUiOrderProcessControllerNumberDownloads.class;
	}
}
