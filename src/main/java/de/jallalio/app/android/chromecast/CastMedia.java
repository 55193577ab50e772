package de.jallalio.app.android.chromecast;

import com.google.android.gms.cast.MediaInfo;

import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.VideoFormat;
import de.jallalio.app.android.utils.Language;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bean class which holds chromecast player values.
 * 
 */
@SuppressWarnings("PMD.TooManyMethods")
public class CastMedia {

	/**
	 * Fields are filled through setters that return this, so calls can be chained. The static
	 * methods below read the same values from a custom-data JSON object and return null or a
	 * default when a key is missing.
	 */
	private Integer assetId;
	private String description;
	private double duration;
	private String imageUrl;
	private String videoUrlChromecast, videoUrlLocal;
	private String licenseUrl;
	private boolean muted;
	/**
	 * Holds one of the PLAYER_IDLE_REASON_* values. It is never interpreted here, and toString
	 * prints the raw number.
	 */
	private int playerIdleReason;
	/**
	 * Holds PLAYER_STATE_* values. IDLE (8) and END (16) are single bits tested with masks, while
	 * PLAY to BUFFER (1 to 4) are plain values that never set those bits.
	 */
	private int playerState;
	private double position;
	private String title;
	private boolean isMovie;
	private Language language;
	/**
	 * Null until set; getQuality() turns null into 0 (SD).
	 */
	private Integer quality;
	private double volume;
	private List<Language> audioTracks;
	private VideoFormat videoFormat;
	private DRMFormat drmFormat;

	/** player state idle. */
	public static final int PLAYER_STATE_IDLE = 8;
	/** player state play. */
	public static final int PLAYER_STATE_PLAY = 1;
	/** player state pause. */
	public static final int PLAYER_STATE_PAUSE = 2;
	/** player state stop. */
	public static final int PLAYER_STATE_STOP = 3;
	/** player state buffer. */
	public static final int PLAYER_STATE_BUFFER = 4;
	/** player state end. */
	public static final int PLAYER_STATE_END = 16;

	/** player "idle" reason: none. */
	public static final int PLAYER_IDLE_REASON_NONE = 0;
	/** player "idle" reason: finished. */
	public static final int PLAYER_IDLE_REASON_FINISHED = 1;
	/** player "idle" reason: cancelled. */
	public static final int PLAYER_IDLE_REASON_CANCELLED = 2;
	/** player "idle" reason: interrupted. */
	public static final int PLAYER_IDLE_REASON_INTERRUPTED = 3;
	/** player "idle" reason: error. */
	public static final int PLAYER_IDLE_REASON_ERROR = 4;

	// values for custom data
	/** custom data key: description. */
	public static final String KEY_VIDEO_DESCRIPTION = "description";
	/** custom data key: current language. */
	public static final String KEY_VIDEO_CURRENT_LANGUAGE = "currentLanguage";
	/** custom data key: language. */
	public static final String KEY_VIDEO_LANGUAGE = "language";
	/** custom data key: position. */
	public static final String KEY_VIDEO_POSITION = "position";
	/** custom data key: quality. */
	public static final String KEY_VIDEO_QUALITY = "quality";
	/** custom data key: license URL. */
	public static final String KEY_VIDEO_LICENSE_URL = "licenseUrl";
	/** custom data key: video ratio. */
	public static final String KEY_VIDEO_RATIO = "ratio";
	/** custom data key: audio tracks. */
	public static final String KEY_VIDEO_AUDIO_TRACKS = "audioTracks";
	/** custom data key: smooth streaming manifest. */
	public static final String KEY_SMOOTH_STREAMING = "smoothStreamingManifest";
	/** custom data key: smooth streaming cache  manifest. */
	public static final String KEY_SMOOTH_STREAMING_CACHE = "smoothStreamingCacheManifest";
	/** custom data key: asset id. */
	public static final String KEY_ASSET_ID = "assetId";
	/** custom data key: isMovie. */
	public static final String KEY_IS_MOVIE = "isMovie";
	/** SD video quality identifier string. */
	public static final String VIDEO_QUALITY_SD_DESC = "sd";
	/** HD video quality identifier string. */
	public static final String VIDEO_QUALITY_HD_DESC = "hd";

	/**
	 * @param media media information
	 * @return Asset ID
	 */
	public static Integer getAssetId(JSONObject media) {
		Object id = getContentInfoValue(media, KEY_ASSET_ID);
		// The value comes from getString, which turns a JSON number into its text, so both 42 and
		// "42" yield 42. A value that is not a decimal integer throws NumberFormatException, which
		// is not caught here.
		return id != null ? Integer.parseInt(id.toString()) : null;
	}

	/**
	 * @param media media information
	 * @param selector selector for value. See {@link #KEY_ASSET_ID}
	 * @return Value for given selector
	 */
	public static Object getContentInfoValue(JSONObject media, String selector) {
		// Returns null for null media or a missing key, and otherwise always a String because
		// getString is used. Callers use toString() only to narrow the type.
		Object value = null;
		if (media != null) {
			try {
				value = media.getString(selector);
			} catch (JSONException e) {
				//nothing to do here
			}
		}
		return value;
	}

	/**
	 * @param media media information
	 * @return Description
	 */
	public static String getDescription(JSONObject media) {
		Object desc = getContentInfoValue(media, KEY_VIDEO_DESCRIPTION);
		return desc != null ? desc.toString() : null;
	}

	/**
	 * @param media media information
	 * @return Language
	 */
	public static String getLanguage(JSONObject media) {
		Object desc = getContentInfoValue(media, KEY_VIDEO_LANGUAGE);
		return desc != null ? desc.toString() : null;
	}

	/**
	 * @param media media information
	 * @param mediaInfo media information bundle
	 * @return Language
	 */
	public static Language getCurrentLanguage(JSONObject media, MediaInfo mediaInfo) {
		// The current language is read from media under "currentLanguage". Only if that is absent
		// does it fall back to the "language" key of the MediaInfo custom data. The result is null
		// when neither exists.
		Object desc = getContentInfoValue(media, KEY_VIDEO_CURRENT_LANGUAGE);
		Language language = null;
		if (desc != null) {
			language = new Language(desc.toString());
		} else if (mediaInfo != null) {
			try {
				JSONObject customData = mediaInfo.getCustomData();
				if (customData != null) {
					language = new Language(customData.getString(KEY_VIDEO_LANGUAGE));
				}
			} catch (JSONException e) {
				// A missing "language" key lands here and leaves the result null.
				e.printStackTrace();
			}
		}
		return language;
	}

	/**
	 * @param media media information
	 * @return Audio tracks
	 */
	public static List<Language> getAudioTracks(JSONObject media) {
		// Null media gives an empty list, but a missing array or any unreadable element gives null
		// and discards tracks already parsed. Callers must handle both outcomes.
		List<Language> result = new ArrayList<Language>();
		if (media != null) {
			try {
				JSONArray json = media.getJSONArray(KEY_VIDEO_AUDIO_TRACKS);
				for (int i = 0; i < json.length(); i++) {
					String langCode = json.getString(i);
					result.add(new Language(langCode));
				}
			} catch (JSONException e) {
				result = null;
			}
		}
		return result;
	}

	/**
	 * @param media media information
	 * @return License URL
	 */
	public static String getLicenseUrl(JSONObject media) {
		Object url = getContentInfoValue(media, KEY_VIDEO_LICENSE_URL);
		return url != null ? url.toString() : null;
	}

	/**
	 * @param media media information
	 * @return Quality ID
	 */
	public static Integer getQuality(JSONObject media) {
		Object qualityDesc = getContentInfoValue(media, KEY_VIDEO_QUALITY);
		// A missing quality defaults to 0, the SD id, matching qualityIdFromString.
		Integer quality = 0;
		if (qualityDesc != null) {
			quality = qualityIdFromString(qualityDesc.toString());
		}
		return quality;
	}

	/**
	 * @param media media information
	 * @return Video URL for Chromecasts
	 */
	public static String getVideoUrlChromecast(JSONObject media) {
		Object url = getContentInfoValue(media, KEY_SMOOTH_STREAMING);
		return url != null ? url.toString() : null;
	}

	/**
	 * @param media media information
	 * @return Local video URL
	 */
	public static String getVideoUrlLocal(JSONObject media) {
		Object url = getContentInfoValue(media, KEY_SMOOTH_STREAMING_CACHE);
		return url != null ? url.toString() : null;
	}

	/**
	 * @param media media information
	 * @return isMovie
	 */
	public static boolean getIsMovie(JSONObject media) {
		// An absent key or a value not readable as a boolean yields false.
		boolean isMovie = false;
		try {
			isMovie = media != null && media.getBoolean(KEY_IS_MOVIE);
		} catch (JSONException e) {
			//nothing to do here
		}
		return isMovie;
	}

	/**
	 * @param playerState player state
	 * @return true if the player has ended. False otherwise
	 */
	public static boolean hasEnded(int playerState) {
		// This is a bit test, not equality: 16 and 24 (IDLE|END) both count as ended, while 1 to 4
		// never do.
		return (playerState & PLAYER_STATE_END) != 0;
	}

	/**
	 * @param playerState player state
	 * @return true if the player is idle. False otherwise
	 */
	public static boolean isIdle(int playerState) {
		// Likewise 8 and 24 count as idle, while 1 to 4 do not.
		return (playerState & PLAYER_STATE_IDLE) != 0;
	}

	/**
	 * Converts quality string to ID representation.
	 * See {@link #VIDEO_QUALITY_SD_DESC} and {@link #VIDEO_QUALITY_HD_DESC}.
	 * @param qualityString quality string
	 * @return 1 for HD, 0 otherwise
	 */
	public static Integer qualityIdFromString(String qualityString) {
		Integer quality = 0;
		// The match is case-insensitive, so "HD" and "hd" give 1, while "sd" or any unknown text
		// gives 0. qualityString must not be null, or compareToIgnoreCase throws.
		if (VIDEO_QUALITY_HD_DESC.compareToIgnoreCase(qualityString) == 0) {
			quality = 1;
		}
		return quality;
	}

	/**
	 * @param quality quality ID
	 * @return quality string of the ID
	 */
	public static String qualityStringFromId(Integer quality) {
		String strQuality = VIDEO_QUALITY_SD_DESC;
		// Only 1 maps to "hd"; null, 0 and any other id map to "sd". So
		// qualityIdFromString(qualityStringFromId(q)) is 1 only for q == 1.
		if (quality != null && quality.intValue() == 1) {
			strQuality = VIDEO_QUALITY_HD_DESC;
		}
		return strQuality;
	}

	/**
	 * @return the assetId
	 */
	public Integer getAssetId() {
		return assetId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * @return the duration
	 */
	public double getDuration() {
		return duration;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * @return the language
	 */
	public Language getLanguage() {
		return language;
	}

	/**
	 * @return the audioTracks
	 */
	public List<Language> getAudioTracks() {
		return audioTracks;
	}

	/**
	 * @return the licenseUrl
	 */
	public String getLicenseUrl() {
		return licenseUrl;
	}

	/**
	 * @return the playerIdleReason
	 */
	public int getPlayerIdleReason() {
		return playerIdleReason;
	}

	/**
	 * @return the playerState
	 */
	public int getPlayerState() {
		return playerState;
	}

	/**
	 * @return the position
	 */
	public double getPosition() {
		return position;
	}

	/**
	 * @return the quality
	 */
	public Integer getQuality() {
		// The getter writes the default back into the field, so after the first call toString
		// shows 0 instead of null.
		if (quality == null) {
			quality = 0;
		}
		return quality;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the videoUrlChromecast
	 */
	public String getVideoUrlChromecast() {
		return videoUrlChromecast;
	}

	/**
	 * @return the videoUrlLocal
	 */
	public String getVideoUrlLocal() {
		return videoUrlLocal;
	}

	/**
	 * @return the volume
	 */
	public double getVolume() {
		return volume;
	}

	/**
	 * @return the muted
	 */
	public boolean isMuted() {
		return muted;
	}

	/**
	 * @return whether the video is a movie
	 */
	public boolean isMovie() {
		return isMovie;
	}

	/**
	 * @param assetId assetId to set
	 * @return this instance
	 */
	public CastMedia setAssetId(Integer assetId) {
		this.assetId = assetId;
		return this;
	}

	/**
	 * @param description the description to set
	 * @return this instance
	 */
	public CastMedia setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * @param duration the duration to set
	 * @return this instance
	 */
	public CastMedia setDuration(double duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * @param imageUrl the imageUrl to set
	 * @return this instance
	 */
	public CastMedia setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	/**
	 * @param language the language to set
	 * @return this instance
	 */
	public CastMedia setLanguage(Language language) {
		this.language = language;
		return this;
	}

	/**
	 * @param audioTracks the audioTracks to set
	 * @return this instance
	 */
	public CastMedia setAudioTracks(List<Language> audioTracks) {
		this.audioTracks = audioTracks;
		return this;
	}

	/**
	 * @param licenseUrl the licenseUrl to set
	 * @return this instance
	 */
	public CastMedia setLicenseUrl(String licenseUrl) {
		this.licenseUrl = licenseUrl;
		return this;
	}

	/**
	 * @param muted the muted to set
	 * @return this instance
	 */
	public CastMedia setMuted(boolean muted) {
		this.muted = muted;
		return this;
	}

	/**
	 * @param isMovie whether the video is a movie
	 * @return this instance
	 */
	public CastMedia setIsMovie(boolean isMovie) {
		this.isMovie = isMovie;
		return this;
	}

	/**
	 * @param playerIdleReason the playerIdleReason to set
	 * @return this instance
	 */
	public CastMedia setPlayerIdleReason(int playerIdleReason) {
		this.playerIdleReason = playerIdleReason;
		return this;
	}

	/**
	 * @param playerState the playerState to set
	 * @return this instance
	 */
	public CastMedia setPlayerState(int playerState) {
		this.playerState = playerState;
		return this;
	}

	/**
	 * @param position the position to set
	 * @return this instance
	 */
	public CastMedia setPosition(double position) {
		this.position = position;
		return this;
	}

	/**
	 * @param quality the quality to set
	 * @return this instance
	 */
	public CastMedia setQuality(Integer quality) {
		this.quality = quality;
		return this;
	}

	/**
	 * @param title the title to set
	 * @return this instance
	 */
	public CastMedia setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * @param videoUrlChromecast the videoUrlChromecast to set
	 * @return this instance
	 */
	public CastMedia setVideoUrlChromecast(String videoUrlChromecast) {
		this.videoUrlChromecast = videoUrlChromecast;
		return this;
	}

	/**
	 * @param videoUrlLocal the videoUrlLocal to set
	 * @return this instance
	 */
	public CastMedia setVideoUrlLocal(String videoUrlLocal) {
		this.videoUrlLocal = videoUrlLocal;
		return this;
	}

	/**
	 * @param volume the volume to set
	 * @return this instance
	 */
	public CastMedia setVolume(double volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * @return the videoFormat
	 */
	public VideoFormat getVideoFormat() {
		return videoFormat;
	}

	/**
	 * @param videoFormat the videoFormat to set
	 * @return this instance
	 */
	public CastMedia setVideoFormat(VideoFormat videoFormat) {
		this.videoFormat = videoFormat;
		return this;
	}

	/**
	 * @return the drmFormat
	 */
	public DRMFormat getDrmFormat() {
		return drmFormat;
	}

	/**
	 * @param drmFormat the drmFormat to set
	 * @return this instance
	 */
	public CastMedia setDrmFormat(DRMFormat drmFormat) {
		this.drmFormat = drmFormat;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		String playerStateString;
		// This matches exact values only, so a combined state such as 24 prints "unknown state"
		// although isIdle and hasEnded both accept it.
		switch (playerState) {
		case PLAYER_STATE_IDLE :
			playerStateString = "idle";
			break;
		case PLAYER_STATE_BUFFER :
			playerStateString = "buffering";
			break;
		case PLAYER_STATE_PAUSE :
			playerStateString = "pausing";
			break;
		case PLAYER_STATE_END :
			playerStateString = "ended";
			break;
		case PLAYER_STATE_STOP :
			playerStateString = "stopped";
			break;
		case PLAYER_STATE_PLAY :
			playerStateString = "playing";
			break;
		default :
			playerStateString = "unknown state";
			break;
		}
		// videoUrlLocal, audioTracks, videoFormat and drmFormat are not part of the dump.
		sb.append("CastMedia-Dump: ");
		sb.append("playerState=").append(playerStateString).append("; ");
		sb.append("playerIdleReason=").append(playerIdleReason).append("; ");
		sb.append("assetId=").append(assetId).append("; ");
		sb.append("videoUrlChromecast=").append(videoUrlChromecast).append("; ");
		sb.append("licenseUrl=").append(licenseUrl).append("; ");
		sb.append("title=").append(title).append("; ");
		sb.append("imageUrl=").append(imageUrl).append("; ");
		sb.append("position=").append(position).append("; ");
		sb.append("duration=").append(duration).append("; ");
		sb.append("volume=").append(volume).append("; ");
		sb.append("muted=").append(muted).append("; ");
		sb.append("language=").append(language).append("; ");
		sb.append("description=").append(description).append("; ");
		sb.append("quality=").append(quality).append("; ");
		sb.append("isMovie=").append(isMovie).append("; ");
		return sb.toString();
	}

}
