/*
 * Builds the data handed to a Cast receiver and opens the cast controller screen for a movie,
 * episode or trailer. Each of the three start methods first obtains the manager from e.z() and
 * does nothing unless its f() check passes. It then builds MediaMetadata from the asset and a
 * custom-data JSON object via generateCastCustomData. From these it builds a MediaInfo using the
 * video/mp4 type and the buffered stream type, and passes it to GoogleCastPlayerActivity. Two
 * generateCastMetadata overloads serve the domain Asset and the player's PlayableAsset.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.a.d;
import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.misc.CopyrightHolder;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.LanguageTools;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleCastUtils {

    /**
     * Fixed value written under the platform key in every custom-data object.
     */
    private static final String PLATFORM_TAG = "mobile";
    private static final String VIDEO_MP4 = "video/mp4";

    /**
     * Key names used in the custom-data JSON; the same language value is written under both
     * LANGUAGE and CURRENT_LANGUAGE_KEY.
     */
    private static final String LICENSE_URL = "licenseUrl";
    private static final String LANGUAGE = "language";
    public static final String CURRENT_LANGUAGE_KEY = "currentLanguage2Letter";
    public static final String AUDIO_TRACKS_KEY = "audioTracks2Letter";
    private static final String DESCRIPTION = "description";
    private static final String ASSET_ID = "assetId";
    private static final String QUALITY = "quality";
    private static final String SMOOTH_STREAMING_MANIFEST = "smoothStreamingManifest";
    private static final String POSITION = "position";
    private static final String SESSION_TOKEN = "sessionToken";
    private static final String PLATFORM = "platform";
    private static final String ORDER_ID = "orderId";
    private static final String CUSTOMER_ID = "customerId";
    private static final String SESSION = "session";

    /**
     * Cover widths in pixels requested from ImageUtils for the small and large cast images; they
     * are static but not final, so any assignment changes every later metadata build.
     */
    public static int SMALL_CAST_COVER_WIDTH_PX = 290;
    public static int LARGE_CAST_COVER_WIDTH_PX = 780;

    /**
     * Generates the custom Data JSON object to be passsed to the receiver side collecting various information about the media the receiver app is going to play.
     */
    public static JSONObject generateCastCustomData(String licenseUrl, String language, List<String> audioTracks, String description,
                                                    int assetId, String quality, String smoothStreamingManifest, int position,
                                                    String sessionToken, int customerId, String session, int orderId) throws JSONException {

        // org.json's put removes a key whose value is null, so null arguments leave their keys
        // out; for a trailer, licenseUrl, language and sessionToken are therefore absent. Audio
        // tracks become a JSON array, which is empty for an empty list.
        JSONObject customData = new JSONObject()
                .put(LICENSE_URL, licenseUrl)
                .put(LANGUAGE, language)
                .put(CURRENT_LANGUAGE_KEY, language)
                .put(AUDIO_TRACKS_KEY, new JSONArray(audioTracks))
                .put(DESCRIPTION, description)
                .put(ASSET_ID, assetId)
                .put(QUALITY, quality)
                .put(SMOOTH_STREAMING_MANIFEST, smoothStreamingManifest)
                .put(POSITION, position)
                .put(SESSION_TOKEN, sessionToken)
                .put(PLATFORM, PLATFORM_TAG);

        // -1 marks an absent order id, so the key is omitted; the trailer call passes -1 here and
        // for the customer id.
        if(orderId != -1) {
            customData.put(ORDER_ID, orderId);
        }

        // TextUtils.isEmpty is true for null and for a zero-length string, so the session key is
        // written only for a non-empty session; the trailer's empty string leaves it out.
        if(!TextUtils.isEmpty(session) && !session.equals("")) {
            customData.put(SESSION, session);
        }
        if(customerId != -1) {
            customData.put(CUSTOMER_ID, customerId);
        }

        return customData;
    }

    /**
     * Generates the MetaData needed to play or stream media to the cast device
     */
    public static MediaMetadata generateCastMetadata(Asset asset) {
        // Every Asset is typed as a movie for the receiver, episodes included; only the fields set
        // below differ.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        for (CopyrightHolder holder : asset.getCopyrightHolderList()) {
            mediaMetadata.a(MediaMetadata.KEY_STUDIO, holder.getName());
        }

        // For an episode, the asset title goes under the series title key and the episode title
        // under the title key, along with episode and season numbers; any other asset gets its
        // title only.
        if (asset instanceof Episode) {
            Episode episode = (Episode) asset;
            mediaMetadata.a(MediaMetadata.KEY_EPISODE_NUMBER, episode.getEpisodeNumber());
            mediaMetadata.a(MediaMetadata.KEY_SEASON_NUMBER, episode.getSeasonNumber());
            mediaMetadata.a(MediaMetadata.KEY_SERIES_TITLE, asset.getTitle());
            mediaMetadata.a(MediaMetadata.KEY_TITLE, episode.getEpisodeTitle());
        } else {
            mediaMetadata.a(MediaMetadata.KEY_TITLE, asset.getTitle());
        }

        // The small cover is added before the large one; either is skipped when ImageUtils returns
        // null for it.
        addCoverImageSafely(mediaMetadata, ImageUtils.getCoverUrl(asset.getCoverList(), SMALL_CAST_COVER_WIDTH_PX));
        addCoverImageSafely(mediaMetadata, ImageUtils.getBigCoverUrl(asset.getCoverList(), LARGE_CAST_COVER_WIDTH_PX));

        return mediaMetadata;
    }

    /**
     * Skips a null URL so no WebImage is built from it.
     */
    private static void addCoverImageSafely(MediaMetadata mediaMetadata, String url) {
        if(url != null) {
            mediaMetadata.a(new WebImage(Uri.parse(url)));
        }
    }

    /**
     * Generates the MetaData needed to play or stream media to the cast device
     */
    public static MediaMetadata generateCastMetadata(PlayableAsset asset) {
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        // Asset type 1 takes the series branch, which puts getTitle under both the series title
        // and title keys. Unlike the Asset overload, this one adds the large cover before the
        // small one and sets no studio.
        boolean isSeries = asset.getAssetType() == 1;
        if (isSeries) {
            mediaMetadata.a(MediaMetadata.KEY_EPISODE_NUMBER, asset.getEpisodeNumber());
            mediaMetadata.a(MediaMetadata.KEY_SEASON_NUMBER, asset.getSeasonNumber());
            mediaMetadata.a(MediaMetadata.KEY_SERIES_TITLE, asset.getTitle());
            mediaMetadata.a(MediaMetadata.KEY_TITLE, asset.getTitle());
        } else {
            mediaMetadata.a(MediaMetadata.KEY_TITLE, asset.getTitle());
        }

        if(asset.getLargeCoverUrl() != null) mediaMetadata.a(new WebImage(Uri.parse(asset.getLargeCoverUrl())));
        if(asset.getSmallCoverUrl() != null) mediaMetadata.a(new WebImage(Uri.parse(asset.getSmallCoverUrl())));

        return mediaMetadata;
    }

    public static void startCastActivityForTrailer(Context context, PlayableAsset trailer, long selectedPosition) throws JSONException{
        final e castMgr = e.z();
        if(castMgr.f()) {
            MediaMetadata trailerMetadata = generateCastMetadata(trailer);

            // A trailer has no license, language, session token, customer, session or order, so it
            // passes null values, -1 ids and an empty session, all of which generateCastCustomData
            // leaves out; the empty audio list is still written as an empty array.
            List<String> emptyStringList = Collections.emptyList();
            // The media URL is sent as the manifest value, and the selected position, narrowed to
            // int, is sent as the position.
            JSONObject customData = generateCastCustomData(null, null,
                    emptyStringList, trailer.getDescription(), trailer.getAssetId(), trailer.getVideoQuality().getQualityString(),
                    trailer.getPlayerLocator().getMediaUrl(), (int) selectedPosition, null, -1, "", -1);

            // The trailer's media URL serves as the content id, whereas both full-asset methods
            // use the order id as a string.
            MediaInfo mediaInfo = new MediaInfo.a_2(trailer.getPlayerLocator().getMediaUrl())
                    .a(VIDEO_MP4)
                    .a(MediaInfo.STREAM_TYPE_BUFFERED)
                    .a((long) trailer.getDuration())
                    .a(trailerMetadata)
                    .a(customData)
                    .a();

            GoogleCastPlayerActivity.startVideoCastControllerActivity(context,  d.a(mediaInfo), (int) selectedPosition, true);
        }
    }

    public static void startCastActivity(Context context, Asset asset, int duration, Language currentLanguage, String videoQuality, String sessionToken, int customerId, String session, int mOrderId) throws JSONException{
        final e castMgr = e.z();
        if(castMgr.f()) {

            MediaMetadata mMediaMetadata = generateCastMetadata(asset);

            // Audio tracks are the asset's languages, converted by LanguageTools to two-letter
            // codes.
            List<String> mAudioTracksList = LanguageTools.toISO2CodeList(asset.getLanguageList());
            // duration is multiplied by 1000 both for the position in custom data and for the
            // start position below, so 90 becomes 90000. The content id below is the order id as a
            // string, e.g. 42 becomes "42".
            JSONObject customData = generateCastCustomData(null, currentLanguage.getISO2LanguageCode(),
                    mAudioTracksList, asset.getDescriptionLong(), asset.getId(), videoQuality, null, duration * 1000, sessionToken, customerId, session, mOrderId);

            MediaInfo mediaInfo = new MediaInfo.a_2(String.valueOf(mOrderId))
                    .a(VIDEO_MP4)
                    .a(MediaInfo.STREAM_TYPE_BUFFERED)
                    .a((long) asset.getDuration())
                    .a(mMediaMetadata)
                    .a(customData)
                    .a();

            //open the expanded controller activity and begin playback.
            GoogleCastPlayerActivity.startVideoCastControllerActivity(context,  d.a(mediaInfo), duration * 1000, true);
        }
    }


    public static void startCastActivity(Context context, PlayableAsset playableAsset, long videoDuration, String currentLanguage, List<String> audioLanguages) throws JSONException{
        final e castMgr = e.z();
        if(castMgr.f()) {

            MediaMetadata mMediaMetadata = GoogleCastUtils.generateCastMetadata(playableAsset);

            // Customer, session and order ids come from the PlayableAsset, so those keys appear
            // unless an id is -1 or the session is empty; videoDuration is narrowed to int for
            // both the position and the start position.
            JSONObject customData = generateCastCustomData(null, currentLanguage,
                    audioLanguages, playableAsset.getDescription(), playableAsset.getAssetId(), playableAsset.getVideoQuality().getQualityString(), null, (int) videoDuration,
                    null, playableAsset.getCustomerId(), playableAsset.getSessionId(), playableAsset.getOrderId());

            MediaInfo mediaInfo = new MediaInfo.a_2(String.valueOf(playableAsset.getOrderId()))
                    .a(VIDEO_MP4)
                    .a(MediaInfo.STREAM_TYPE_BUFFERED)
                    .a((long) playableAsset.getDuration())
                    .a(mMediaMetadata)
                    .a(customData)
                    .a();

            //open the expanded controller activity and begin playback.
            GoogleCastPlayerActivity.startVideoCastControllerActivity(context,  d.a(mediaInfo), (int) videoDuration, true);
        }
    }
}
