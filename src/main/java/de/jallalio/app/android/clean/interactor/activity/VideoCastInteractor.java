/*
 * Declares the casting operations: checking whether an asset, given directly or by id, is the
 * video being cast; starting a trailer or a maxpert video; and checking the connection. The
 * trailer and maxpert start calls each have overloads for the app domain model and for the
 * de.jallalio.model types.
 */
package de.jallalio.app.android.clean.interactor.activity;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.Video;

public interface VideoCastInteractor {
	boolean isVideoOnChromecast(Asset asset);

	boolean isVideoOnChromecast(int assetId);

	void startCastForTrailer(Asset asset, String trailerUrl);

	void startCastForTrailer(de.jallalio.model.domain.Asset asset, String trailerUrl);

	/**
	 * Overload for the older app domain model; the other overload takes the de.jallalio.model
	 * types.
	 */
	@Deprecated
	void startCastForMaxpertVideo(Video video, Maxpert maxpert);

	void startCastForMaxpertVideo(de.jallalio.model.domain.component.Video video, de.jallalio.model.domain.Maxpert maxpert);

	boolean isDeviceConnected();
}
