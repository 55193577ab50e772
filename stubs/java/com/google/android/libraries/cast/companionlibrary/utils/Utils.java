// Stand-in for the Cast Companion Library's Utils: MediaInfo to and from a Bundle (metadata, images and custom data included).
package com.google.android.libraries.cast.companionlibrary.utils;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class Utils {
    private static final String[] STRING_KEYS = {MediaMetadata.KEY_TITLE, MediaMetadata.KEY_STUDIO, MediaMetadata.KEY_SERIES_TITLE};
    private static final String[] INT_KEYS = {MediaMetadata.KEY_SEASON_NUMBER, MediaMetadata.KEY_EPISODE_NUMBER};

    private Utils() {
    }

    public static Bundle mediaInfoToBundle(MediaInfo info) {
        if (info == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("movie-urls", info.getContentId());
        bundle.putString("content-type", info.getContentType());
        bundle.putInt("stream-type", info.getStreamType());
        bundle.putLong("stream-duration", info.f());
        if (info.getCustomData() != null) {
            bundle.putString("custom-data", info.getCustomData().toString());
        }
        MediaMetadata metadata = info.getMetadata();
        if (metadata != null) {
            bundle.putInt("media-type", metadata.getMediaType());
            for (String key : STRING_KEYS) {
                bundle.putString(key, metadata.getString(key));
            }
            for (String key : INT_KEYS) {
                bundle.putInt(key, metadata.b(key));
            }
            ArrayList<String> images = new ArrayList<>();
            for (WebImage image : metadata.getImages()) {
                images.add(image.getUrl().toString());
            }
            bundle.putStringArrayList("images", images);
        }
        // Media tracks are not written, unlike the Cast Companion Library's Utils, which stores
        // them as JSON, so a round trip through the bundle drops them.
        return bundle;
    }

    public static MediaInfo bundleToMediaInfo(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        MediaInfo.Builder builder = new MediaInfo.Builder(bundle.getString("movie-urls"))
                .setContentType(bundle.getString("content-type"))
                .setStreamType(bundle.getInt("stream-type"))
                .setStreamDuration(bundle.getLong("stream-duration", -1));
        String customData = bundle.getString("custom-data");
        if (customData != null) {
            try {
                builder.setCustomData(new JSONObject(customData));
            } catch (JSONException e) {
                // Custom data that is not valid JSON throws here, while the library's Utils logs
                // the error and builds the MediaInfo without it.
                throw new IllegalArgumentException("Bad custom data in bundle", e);
            }
        }
        if (bundle.containsKey("media-type")) {
            MediaMetadata metadata = new MediaMetadata(bundle.getInt("media-type"));
            for (String key : STRING_KEYS) {
                if (bundle.getString(key) != null) {
                    metadata.putString(key, bundle.getString(key));
                }
            }
            for (String key : INT_KEYS) {
                if (bundle.getInt(key) != 0) {
                    metadata.a(key, bundle.getInt(key));
                }
            }
            ArrayList<String> images = bundle.getStringArrayList("images");
            if (images != null) {
                for (String url : images) {
                    metadata.addImage(new WebImage(Uri.parse(url)));
                }
            }
            builder.setMetadata(metadata);
        }
        return builder.build();
    }
}
