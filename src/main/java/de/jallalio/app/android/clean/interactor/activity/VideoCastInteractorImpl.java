/*
 * Builds Cast MediaInfo requests for trailers and maxpert videos and opens
 * GoogleCastPlayerActivity with them, using parallel overloads for the older app domain model and
 * for the de.jallalio.model types. Each start method first checks isDeviceConnected. It then
 * builds MediaMetadata, gets custom data from GoogleCastUtils, assembles a video/mp4 MediaInfo,
 * and launches the player from the held activity. isVideoOnChromecast compares a MediaInfo
 * obtained from the videoCastManager field against an asset id. Both fields are set once in the
 * constructor and shared by every call.
 */
package de.jallalio.app.android.clean.interactor.activity;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import timber.log.Timber;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.a.d;
import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.chromecast.GoogleCastUtils;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.misc.CopyrightHolder;
import de.jallalio.app.android.domain.model.asset.trailer.Marker;
import de.jallalio.app.android.domain.model.component.Video;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.model.domain.component.Image;
import de.jallalio.model.domain.component.Images;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class VideoCastInteractorImpl implements VideoCastInteractor {

	/**
	 * The context from which GoogleCastPlayerActivity is started.
	 */
	private Activity activity;
	/**
	 * Used only through f() and H(); the start methods never pass it on.
	 */
	private e videoCastManager;

	VideoCastInteractorImpl(Activity activity, e videoCastManager) {
		this.activity = activity;
		this.videoCastManager = videoCastManager;
	}

	@Override
	public boolean isVideoOnChromecast(Asset asset) {
		// A null asset returns false at once instead of reaching getId.
		return asset != null && isVideoOnChromecast(asset.getId());
	}

	@Override
	public boolean isVideoOnChromecast(int assetId) {
		// Uses the same condition as isDeviceConnected; when it is false, no comparison is
		// attempted.
		if (!videoCastManager.f()) {
			return false;
		}
		try {
			MediaInfo remoteMediaInformation = videoCastManager.H();
			// Matches on the decimal string of the id: for example, asset 42 matches only when b()
			// equals "42". A null MediaInfo gives false.
			return remoteMediaInformation != null && remoteMediaInformation.b().equals(String.valueOf(assetId));
		} catch (Exception e) {
			Timber.w(e, "cannot query remote media information for asset id %s", assetId);
			return false;
		}
	}

	@Override
	public void startCastForTrailer(Asset asset, String trailerUrl) {
		// With no device connected the call only logs a warning, and the caller gets nothing back
		// to detect it.
		if (!isDeviceConnected()) {
			Timber.w("no chromecast device connected");
			return;
		}
		MediaMetadata mediaMetadata = generateCastMetadataForMaxpertVideo(asset);
		JSONObject customData;
		try {
			// Passes the long description, the asset id and the trailer URL, together with fixed
			// values that the other start methods share.
			customData = GoogleCastUtils.generateCastCustomData(
				null,
				null,
				Collections.emptyList(),
				asset.getDescriptionLong(),
				asset.getId(),
				null,
				trailerUrl,
				0,
				null,
				-1,
				"",
				-1
			);
		} catch (JSONException e) {
			// A JSONException stops the method before the player is opened and surfaces as an
			// unchecked IllegalStateException.
			throw new IllegalStateException("cannot generate custom cast data", e);
		}
		// content type, buffered stream type, duration, metadata, custom data
		MediaInfo mediaInfo = new MediaInfo.a_2(trailerUrl)
			.a("video/mp4")
			.a(1)
			.a((long) asset.getDuration())
			.a(mediaMetadata)
			.a(customData)
			.a();
		// In this overload the MediaInfo always carries asset.getDuration(). It is passed through
		// d.a to GoogleCastPlayerActivity with 0 and true, the same arguments every start method
		// uses.
		GoogleCastPlayerActivity.startVideoCastControllerActivity(activity, d.a(mediaInfo), 0, true);
	}

	@Override
	public void startCastForTrailer(de.jallalio.model.domain.Asset asset, String trailerUrl) {
		if (!isDeviceConnected()) {
			Timber.w("no chromecast device connected");
			return;
		}
		MediaMetadata mediaMetadata = generateCastMetadataForTrailerVideo(asset);
		JSONObject customData;
		try {
			// Uses the same custom data as the app-model trailer, but with the teaser description
			// in place of the long description.
			customData = GoogleCastUtils.generateCastCustomData(
				null,
				null,
				Collections.emptyList(),
				asset.getTeaserDescription(),
				asset.getId(),
				null,
				trailerUrl,
				0,
				null,
				-1,
				"",
				-1
			);
		} catch (JSONException e) {
			throw new IllegalStateException("cannot generate custom cast data", e);
		}
		// The duration comes from the first MAIN-marked trailer; -1 means none was found, and then
		// no duration is set. For example, trailers [TEASER, MAIN with 90] give 90, while a MAIN
		// trailer whose own duration is -1 is treated as if none were found.
		VideoTrailer mainTrailer = findMainTrailer(asset);
		int trailerDuration = -1;
		if (mainTrailer != null) {
			trailerDuration = mainTrailer.getDuration();
		}
		// The builder is kept in a variable so the duration can be added conditionally before the
		// final a() call.
		MediaInfo.a_2 builder = new MediaInfo.a_2(trailerUrl)
			.a("video/mp4")
			.a(1)
			.a(mediaMetadata)
			.a(customData);
		if (trailerDuration != -1) {
			builder.a((long) trailerDuration);
		}
		MediaInfo mediaInfo = builder.a();
		GoogleCastPlayerActivity.startVideoCastControllerActivity(activity, d.a(mediaInfo), 0, true);
	}

	@Override
	public void startCastForMaxpertVideo(Video video, Maxpert maxpert) {
		if (!isDeviceConnected()) {
			Timber.w("no chromecast device connected");
			return;
		}
		MediaMetadata mediaMetadata = generateCastMetadataForMaxpertVideo(video, maxpert);
		// Sends the video's own description and URL, and sets no duration.
		startCastForMaxpertVideoInternal(mediaMetadata, video.getDescription(), video.getUrl());
	}

	@Override
	public void startCastForMaxpertVideo(de.jallalio.model.domain.component.Video video, de.jallalio.model.domain.Maxpert maxpert) {
		if (!isDeviceConnected()) {
			Timber.w("no chromecast device connected");
			return;
		}

		// The model-type metadata uses the first left-colour image from the maxpert's Images, if
		// there is one.
		MediaMetadata mediaMetadata = generateCastMetadataForMaxpertVideo(video, maxpert);
		startCastForMaxpertVideoInternal(mediaMetadata, video.getDescription(), video.getUrl());
	}

	/**
	 * The shared tail of both maxpert overloads. It passes -1 where the trailer paths pass the
	 * asset id, and it sets no duration.
	 */
	private void startCastForMaxpertVideoInternal(MediaMetadata mediaMetadata, String description, String videoUrl) {
		JSONObject customData;
		try {
			customData = GoogleCastUtils.generateCastCustomData(
				null,
				null,
				Collections.emptyList(),
				description,
				-1,
				null,
				videoUrl,
				0,
				null,
				-1,
				"",
				-1
			);
		} catch (JSONException e) {
			throw new IllegalStateException("cannot generate custom cast data", e);
		}
		MediaInfo mediaInfo = new MediaInfo.a_2(videoUrl)
			.a("video/mp4")
			.a(1)
			.a(mediaMetadata)
			.a(customData)
			.a();
		GoogleCastPlayerActivity.startVideoCastControllerActivity(activity, d.a(mediaInfo), 0, true);
	}

	@Override
	public boolean isDeviceConnected() {
		// Each start method checks this first.
		return videoCastManager.f();
	}

	@Deprecated
	private MediaMetadata generateCastMetadataForMaxpertVideo(Video video, Maxpert maxpert) {
		MediaMetadata mediaMetadata = new MediaMetadata();
		mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", video.getTitle());
		if (maxpert.getImageLeftColor() != null) {
			mediaMetadata.a(createCastWebImage(maxpert.getImageLeftColor(), GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX));
			mediaMetadata.a(createCastWebImage(maxpert.getImageLeftColor(), GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX));
		}
		return mediaMetadata;
	}

	private MediaMetadata generateCastMetadataForMaxpertVideo(de.jallalio.model.domain.component.Video video, de.jallalio.model.domain.Maxpert maxpert) {
		MediaMetadata mediaMetadata = new MediaMetadata();
		mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", video.getTitle());
		Images images = maxpert.getImages();
		// Images must be non-null and its left-colour list non-empty; only the first entry is
		// used.
		if (images != null && !images.getLeftColor().isEmpty()) {
			Image leftColorImage = images.getLeftColor().get(0);
			mediaMetadata.a(createCastWebImage(leftColorImage, GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX));
			mediaMetadata.a(createCastWebImage(leftColorImage, GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX));
		}
		return mediaMetadata;
	}

	@Deprecated
	private WebImage createCastWebImage(de.jallalio.app.android.domain.model.component.Image image, int width) {
		// Resolves the image URL for the requested width, with 0 as the third argument, and wraps
		// it as a WebImage.
		String imageUrl = ImageUtils.getImageUrl(image, width, 0);
		return new WebImage(Uri.parse(imageUrl));
	}

	private WebImage createCastWebImage(de.jallalio.model.domain.component.Image image, int width) {
		String imageUrl = ImageUtils.getImageUrl(image, width, 0);
		return new WebImage(Uri.parse(imageUrl));
	}

	private static MediaMetadata generateCastMetadataForMaxpertVideo(Asset asset) {
		// media type 1: movie
		MediaMetadata mediaMetadata = new MediaMetadata(1);

		for (CopyrightHolder copyrightHolder : asset.getCopyrightHolderList()) {
			mediaMetadata.a("com.google.android.gms.cast.metadata.STUDIO", copyrightHolder.getName());
		}
		// For an Episode, getTitle goes to SERIES_TITLE and the episode title goes to TITLE; any
		// other asset uses getTitle as its TITLE.
		if (asset instanceof Episode) {
			Episode episode = (Episode) asset;
			mediaMetadata.a("com.google.android.gms.cast.metadata.EPISODE_NUMBER", episode.getEpisodeNumber());
			mediaMetadata.a("com.google.android.gms.cast.metadata.SEASON_NUMBER", episode.getSeasonNumber());
			mediaMetadata.a("com.google.android.gms.cast.metadata.SERIES_TITLE", episode.getTitle());
			mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", episode.getEpisodeTitle());
		} else {
			mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", asset.getTitle());
		}

		// Both covers come from the same square image URL, with the 270 format added before the
		// 780 one.
		String squareImageUrl = asset.getImageUrl();

		String smallImageUrl = ImageUtils.getFormattedImageUrl(squareImageUrl, 270, 0);
		mediaMetadata.a(new WebImage(Uri.parse(smallImageUrl)));

		String bigImageUrl = ImageUtils.getFormattedImageUrl(squareImageUrl, 780, 0);
		mediaMetadata.a(new WebImage(Uri.parse(bigImageUrl)));
		return mediaMetadata;
	}

	private static MediaMetadata generateCastMetadataForTrailerVideo(de.jallalio.model.domain.Asset asset) {
		// media type 1: movie
		MediaMetadata mediaMetadata = new MediaMetadata(1);
		List<de.jallalio.model.domain.component.teaser.CopyrightHolder> copyrightHolders = asset.getCopyrightHolders();
		// If Utils.isEmpty reports the list empty, no studios are added; names that TextUtils
		// finds null or empty are skipped.
		if (!Utils.isEmpty(copyrightHolders)) {
			for (de.jallalio.model.domain.component.teaser.CopyrightHolder copyrightHolder : copyrightHolders) {
				if (!TextUtils.isEmpty(copyrightHolder.getName())) {
					mediaMetadata.a("com.google.android.gms.cast.metadata.STUDIO", copyrightHolder.getName());
				}
			}
		}
		// Splits an Episode into series title, episode title, season and episode number, just as
		// the app-model builder does.
		if (asset instanceof Episode) {
			Episode episode = (Episode) asset;
			mediaMetadata.a("com.google.android.gms.cast.metadata.EPISODE_NUMBER", episode.getEpisodeNumber());
			mediaMetadata.a("com.google.android.gms.cast.metadata.SEASON_NUMBER", episode.getSeasonNumber());
			mediaMetadata.a("com.google.android.gms.cast.metadata.SERIES_TITLE", episode.getTitle());
			mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", episode.getEpisodeTitle());
		} else {
			mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", asset.getTitle());
		}

		String squareImageUrl = asset.getImageUrl();

		String smallImageUrl = ImageUtils.getFormattedImageUrl(squareImageUrl, 270, 0);
		mediaMetadata.a(new WebImage(Uri.parse(smallImageUrl)));

		String bigImageUrl = ImageUtils.getFormattedImageUrl(squareImageUrl, 780, 0);
		mediaMetadata.a(new WebImage(Uri.parse(bigImageUrl)));
		return mediaMetadata;
	}

	/**
	 * Returns the first trailer whose marker string equals Marker.MAIN.name(), or null when the
	 * list is empty or no trailer matches. Calling equals on the constant means a null marker
	 * simply fails to match.
	 */
	private VideoTrailer findMainTrailer(de.jallalio.model.domain.Asset asset) {
		VideoTrailer theTrailer = null;
		List<VideoTrailer> trailers = asset.getVideoTrailers();
		if (!Utils.isEmpty(trailers)) {
			for (VideoTrailer trailer : trailers) {
				if (Marker.MAIN.name().equals(trailer.getMarker())) {
					theTrailer = trailer;
					break;
				}
			}
		}
		return theTrailer;
	}
}
