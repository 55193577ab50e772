/*
 * Builds Intents that start either the general dialog activity or the video player activity chosen
 * by PlayerChooser. Each player builder packs a VideoInformation under the "player_input" extra
 * and sets FLAG_ACTIVITY_REORDER_TO_FRONT. The simpler watch-movie overloads fill in defaults and
 * pass everything to createWatchMovieIntentWithLanguage. The two Chromecast-ready builders set
 * extra fields such as image, description and bundle type themselves. The asset's format enums are
 * mapped to the persistence store's enums by constant name through toStoreFormat.
 */
package de.jallalio.app.android.utils;

import android.content.Context;
import android.content.Intent;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.internal.PlayerChooser;
import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.VideoFormat;
import de.jallalio.app.android.ui.dialog.GeneralDialogActivity;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesDetailVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.net.URI;
import java.util.Locale;

public class IntentUtil {

	/**
	 * Shortest form: no title, and the dialog type is supplied by the three-argument overload.
	 */
	public static Intent createGeneralNotificationIntent(Context context,
			String message) {
		return createGeneralNotificationIntent(context, null, message);
	}

	/**
	 * Passes a null title and keeps the caller's dialog type.
	 */
	public static Intent createGeneralNotificationIntent(Context context,
			String message, int dialogType) {
		return createGeneralNotificationIntent(context, null, message,
				dialogType);
	}

	public static Intent createGeneralNotificationIntent(Context context,
			String title, String message) {
		// The dialog type defaults to 1 when none is given.
		return createGeneralNotificationIntent(context, title, message,
				1);
	}

	public static Intent createGeneralNotificationIntent(Context context,
			String title, String message, int dialogType) {
		// All four overloads end here, putting "title", "message" and "type" extras; a null title
		// is still put, as a null String extra.
		Intent intent = new Intent(context, GeneralDialogActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("message", message);
		intent.putExtra("type", dialogType);
		return intent;
	}

	public static Intent createWatchMovieInGermanIntent(
			JallalioApplication inJallalioApplication, int assetId, String title,
			String videoUrlLocal, String videoUrlChromecast,
			String licenseUrl, int videoQuality, boolean isTrailer,
			String inTrackingName, int inStaffelNumber, int inEpisodeNumber,
			boolean cachingComplete, boolean downloadedVideo,
			int resumePlaybackPosition, boolean shouldLoadMedia, VideoFormat videoFormat,
			DRMFormat drmFormat) {
		// Fixes the language to German and always passes startPlayback true; shouldLoadMedia comes
		// from the caller.
		return createWatchMovieIntentWithLanguage(inJallalioApplication,
                                                  assetId, title, videoUrlLocal, videoUrlChromecast, licenseUrl,
                                                  videoQuality, new Language(Locale.GERMAN), isTrailer,
                                                  inTrackingName, inStaffelNumber, inEpisodeNumber,
                                                  cachingComplete, downloadedVideo, resumePlaybackPosition, true, shouldLoadMedia, videoFormat, drmFormat
                                                 );

	}

	public static Intent createWatchMovieInGermanIntent(
			JallalioApplication inJallalioApplication, int assetId, String title,
			String videoUrlLocal, String videoUrlChromecast, String licenseUrl,
			int videoQuality, boolean isTrailer, String inTrackingName,
			int inStaffelNumber, int inEpisodeNumber, boolean cachingComplete,
			boolean downloadedVideo, boolean shouldLoadMedia, VideoFormat videoFormat,
			DRMFormat drmFormat) {
		// Same as the overload above, but playback starts from position 0.
		return createWatchMovieIntentWithLanguage(inJallalioApplication,
                                                  assetId, title, videoUrlLocal, videoUrlChromecast, licenseUrl,
                                                  videoQuality, new Language(Locale.GERMAN), isTrailer,
                                                  inTrackingName, inStaffelNumber, inEpisodeNumber,
                                                  cachingComplete, downloadedVideo, 0, true, shouldLoadMedia, videoFormat, drmFormat
                                                 );

	}

	public static Intent createWatchMovieIntent(
			JallalioApplication inJallalioApplication, VideoAsset video,
			String videoUrlLocal, String videoUrlChromecast,
			String licenseUrl, int videoQuality, Language inLocaleLanguage,
			boolean isTrailer, boolean cachingComplete, boolean downloadedVideo) {
		// Starts at position 0 with startPlayback true.
		return createWatchMovieIntent(inJallalioApplication, video,
                                      videoUrlLocal, videoUrlChromecast, licenseUrl, videoQuality,
                                      inLocaleLanguage, isTrailer, cachingComplete, downloadedVideo, 0, true);
	}

	public static Intent createWatchMovieIntent(
			JallalioApplication inJallalioApplication, VideoAsset video,
			String videoUrlLocal, String videoUrlChromecast,
			String licenseUrl, int videoQuality, Language inLocaleLanguage,
			boolean isTrailer, boolean cachingComplete, boolean downloadedVideo,
			int resumePlaybackPosition, boolean startPlayback) {

		// Season and episode stay -1 for anything that is not a series episode, and for a series
		// episode of any other VideoAsset subclass.
		int seasonNumber = -1;
		int episodeNumber = -1;

		// asset type 2: series episode
		if (video.getAssetType() == 2) {
            if (video instanceof FilmTvSeriesVideoAsset) {
                FilmTvSeriesVideoAsset assetVideoFilmTvSeries = (FilmTvSeriesVideoAsset) video;
                // Integer.parseInt throws NumberFormatException if the season or episode string is
                // null, empty or not a number, e.g. "3" gives 3 but "3a" throws.
                seasonNumber = Integer.parseInt(assetVideoFilmTvSeries
                        .getSeasonNumber());
                episodeNumber = Integer.parseInt(assetVideoFilmTvSeries
                        .getEpisodeNumber());
            } else if (video instanceof FilmTvSeriesDetailVideoAsset) {
                FilmTvSeriesDetailVideoAsset assetVideoFilmTvSeriesDetail = (FilmTvSeriesDetailVideoAsset) video;
                seasonNumber = Integer
                        .parseInt(assetVideoFilmTvSeriesDetail.getSeasonNumber());
                episodeNumber = Integer.parseInt(assetVideoFilmTvSeriesDetail
                        .getEpisodeNumber());
            }
		}

		// The title doubles as the tracking name and shouldLoadMedia is always true; the asset's
		// formats are converted by name to the store enums, so a format that is null on the asset
		// stays null.
		return createWatchMovieIntentWithLanguage(inJallalioApplication,
                                                  video.getId(), video.getTitle(), videoUrlLocal, videoUrlChromecast,
                                                  licenseUrl, videoQuality, inLocaleLanguage, isTrailer, video.getTitle(),
                                                  seasonNumber, episodeNumber, cachingComplete, downloadedVideo, resumePlaybackPosition,
                                                  startPlayback, true, toStoreFormat(video.getVideoFormat(), VideoFormat.class), toStoreFormat(video.getDrmFormat(), DRMFormat.class)
                                                 );

	}

	/**
	 * Unlike createWatchMovieIntentWithLanguage, takes season, episode, duration, poster,
	 * description and bundle type from the asset itself; the Context only serves as the Intent's
	 * package context.
	 */
	public static Intent createWatchMovieIntentChromecastReady(
			Context context, VideoAsset video, String videoUrlLocal,
			String videoUrlChromecast, String licenseUrl, int videoQuality,
            Language inLocaleLanguage, boolean isTrailer, String inTrackingName,

			boolean cachingComplete, boolean downloadedVideo,
			int resumePlaybackPosition, boolean startPlayback, boolean shouldLoadMedia) {

		// The target activity class is looked up from PlayerChooser on each call.
		Intent intent = new Intent(context, PlayerChooser.getVideoPlayerActivityClass());

        URI videoUriLocal = null;

		// The local URI prefers videoUrlLocal and falls back to the Chromecast URL; with both null
		// it stays null. URI.create throws IllegalArgumentException on a malformed string.
		if (videoUrlLocal != null) {
            videoUriLocal = URI.create(videoUrlLocal);
		} else if (videoUrlChromecast != null) {
            videoUriLocal = URI.create(videoUrlChromecast);
		}

        // SVOD unless the asset has a sales container whose buy properties report an active user
        // license, in which case EST.
        BundleType bundleType = BundleType.SVOD;
        if(video.getSalesPropertiesContainer()!=null && video.getSalesPropertiesContainer().getSalesPropertiesBuy().isUserHasActiveLicense()){
            bundleType = BundleType.EST;
        }

		// The asset's duration is multiplied by 60 before it is stored, e.g. 95 becomes 5700.
		VideoInformation input = new VideoInformation()
                                    .setAssetId(video.getId())
                                    .setTitle(video.getTitle())
                                    .setVideoUrlLocal(videoUriLocal)
                                    .setVideoQuality(videoQuality)
                                    .setTrailer(isTrailer)
                                    .setInTrackingName(inTrackingName)
                                    .setInStaffelNumber(video.getSeasonNumberInt())
                                    .setInEpisodeNumber(video.getEpisodeNumberInt())
                                    .setCachingComplete(cachingComplete)
                                    .setLanguage(inLocaleLanguage)
                                    .setDownloadedVideo(downloadedVideo)
                                    .setDuration(video.getDurationInt()* 60)
                                    .setIsMovie(video.isMovie())
                                    .setResumePlaybackPosition(resumePlaybackPosition)
                                    .setStartPlayback(startPlayback)
                                    .setShouldLoadMedia(shouldLoadMedia)
                                    .setVideoFormat(toStoreFormat(video.getVideoFormat(), VideoFormat.class))
                                    .setDrmFormat(toStoreFormat(video.getDrmFormat(), DRMFormat.class))
                                    .setImageUrl(video.getPosterUrl(R.dimen.player_castinfo_cover_width))
                                    .setDescription(video.getDescriptionLong())
                                    .setBundleType(bundleType);

        // The Chromecast and license URIs are set only when given; with null they keep whatever
        // VideoInformation starts with.
        if(videoUrlChromecast!=null){
            input.setVideoUrlChromecast(URI.create(videoUrlChromecast));
        }
        if(licenseUrl!=null) {
            input.setLicenseUrl(URI.create(licenseUrl));
        }

		// setFlags replaces any earlier flags; REORDER_TO_FRONT brings a running instance of the
		// player activity to the front instead of stacking a new one.
		intent.putExtra("player_input", input);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		return intent;

	}

    /**
     * Builds the player Intent for a stored download. Its single video URL serves as both the
     * local and the Chromecast URI, and its title serves as the tracking name. Its formats are
     * already store types, so they need no conversion. The description is set empty, and season,
     * episode and duration are not set.
     */
    public static Intent createWatchDownloadIntentChromecastReady(final JallalioApplication application,
                                                                  final DRMDownload video,
                                                                  final boolean isTrailer,
                                                                  final boolean downloadedVideo,
                                                                  final int resumePlaybackPosition,
                                                                  final boolean startPlayback,
                                                                  final boolean shouldLoadMedia,
                                                                  final BundleType bundleType) {

        final Intent intent = new Intent(application, PlayerChooser.getVideoPlayerActivityClass());

        // Stays null when the download has no URL, which also skips the Chromecast URI below.
        URI videoUriLocal = null;
        if (video.getVideoUrl() != null) {
            videoUriLocal = URI.create(video.getVideoUrl());
        }

        // Video quality, caching state and language come from the download record rather than from
        // the caller.
        VideoInformation input = new VideoInformation()
                .setAssetId(video.getAssetId())
                .setTitle(video.getTitle())
                .setVideoUrlLocal(videoUriLocal)
                .setVideoQuality(video.getVideoQuality())
                .setTrailer(isTrailer)
                .setInTrackingName(video.getTitle())
                .setCachingComplete(video.isDownloadComplete())
                .setLanguage(video.getLanguageObject())
                .setDownloadedVideo(downloadedVideo)
                .setResumePlaybackPosition(resumePlaybackPosition)
                .setStartPlayback(startPlayback)
                .setShouldLoadMedia(shouldLoadMedia)
                .setVideoFormat(video.getVideoFormat())
                .setDrmFormat(video.getDrmFormat())
                .setImageUrl(video.getImageUrl())
                .setDescription("")
                .setBundleType(bundleType);

        // Uses the download's own video URL again, so casting points at the same address as local
        // playback.
        if (video.getVideoUrl() != null) {
            input.setVideoUrlChromecast(URI.create(video.getVideoUrl()));
        }
        if (video.getLicenseUrl() != null) {
            input.setLicenseUrl(URI.create(video.getLicenseUrl()));
        }

        // The extra key "player_input" and the reorder flag match the other player builders.
        intent.putExtra("player_input", input);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        return intent;

    }

	/**
	 * The common builder behind the plain watch-movie overloads: it only copies the given values
	 * into VideoInformation, leaving image, description, duration, movie flag and bundle type
	 * unset.
	 */
	public static Intent createWatchMovieIntentWithLanguage(
			JallalioApplication inJallalioApplication, int assetId, String title,
			String videoUrlLocal, String videoUrlChromecast,
			String licenseUrl, int videoQuality, Language inLocaleLanguage,
			boolean isTrailer, String inTrackingName, int inStaffelNumber,
			int inEpisodeNumber, boolean cachingComplete,
			boolean downloadedVideo, int resumePlaybackPosition,
			boolean startPlayback, boolean shouldLoadMedia, VideoFormat videoFormat, DRMFormat drmFormat) {

		// The player class is looked up from PlayerChooser on each call.
		Intent intent = new Intent(inJallalioApplication, PlayerChooser.getVideoPlayerActivityClass());

        URI videoUriLocal = null;

		// Same fallback as in the Chromecast-ready builder: the local URL first, then the
		// Chromecast URL, else null.
		if (videoUrlLocal != null) {
            videoUriLocal = URI.create(videoUrlLocal);
		} else if (videoUrlChromecast != null) {
            videoUriLocal = URI.create(videoUrlChromecast);
		}

		// Season and episode go in as given, so the -1 from createWatchMovieIntent marks a
		// non-episode.
		VideoInformation input = new VideoInformation()
                                    .setAssetId(assetId)
                                    .setTitle(title)
                                    .setVideoUrlLocal(videoUriLocal)
                                    .setVideoQuality(videoQuality)
                                    .setTrailer(isTrailer)
                                    .setInTrackingName(inTrackingName)
                                    .setInStaffelNumber(inStaffelNumber)
                                    .setInEpisodeNumber(inEpisodeNumber)
                                    .setCachingComplete(cachingComplete)
                                    .setLanguage(inLocaleLanguage)
                                    .setDownloadedVideo(downloadedVideo)
                                    .setResumePlaybackPosition(resumePlaybackPosition)
                                    .setStartPlayback(startPlayback)
                                    .setShouldLoadMedia(shouldLoadMedia)
                                    .setVideoFormat(videoFormat)
                                    .setDrmFormat(drmFormat);

        if(videoUrlChromecast!=null){
            input.setVideoUrlChromecast(URI.create(videoUrlChromecast));
        }
        if(licenseUrl!=null) {
            input.setLicenseUrl(URI.create(licenseUrl));
        }

		intent.putExtra("player_input", input);
		// Replaces all flags with REORDER_TO_FRONT, as the other player builders do.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		return intent;

	}

	/**
	 * The asset's video and DRM formats and the download store's ones hold the same constants; null
	 * stays null.
	 */
	private static <T extends Enum<T>> T toStoreFormat(Enum<?> format, Class<T> storeType) {
		// Enum.valueOf throws IllegalArgumentException if the store enum has no constant with the
		// same name.
		return format != null ? Enum.valueOf(storeType, format.name()) : null;
	}
}
