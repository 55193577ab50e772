package de.jallalio.app.android.clean.interactor.activity;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.Video;

import rx.Observable;

/**
 * Offers matching calls for the de.jallalio.model types and the older app domain model; only the
 * Video/Maxpert pair is deprecated.
 */
public interface VideoInteractor {

	Observable<String> queryTrailerUrl(de.jallalio.model.domain.Asset asset);

	void startTrailer(de.jallalio.model.domain.Asset asset, String trailerUrl);

	@Deprecated
	void startMaxpertVideo(Video video, Maxpert maxpert);

	void startMaxpertVideo(de.jallalio.model.domain.component.Video video, de.jallalio.model.domain.Maxpert maxpert);

	Observable<String> queryTrailerUrl(Asset asset);

	void startTrailer(Asset asset, String trailerUrl);
}
