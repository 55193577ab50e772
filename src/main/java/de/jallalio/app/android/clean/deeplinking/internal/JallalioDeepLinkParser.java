/*
 * Turns a Uri into a DeepLink. The host selects the asset type, the first path segment the id, the
 * second the action, and the "position" query parameter the playback position. Missing or
 * unparseable numbers become -1, and a missing action becomes VIEW.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import de.jallalio.app.android.clean.deeplinking.DeepLink;
import de.jallalio.app.android.clean.deeplinking.DeepLinkParser;

import java.util.List;

@DeepLinkParserModule.ModuleScope
class JallalioDeepLinkParser implements DeepLinkParser {
	/**
	 * We expect Uri like "scheme://Asset_Type/Asset_Id/Asset_Action?position=Asset_PlaybackPosition"
	 */
	private static final int ASSET_ID_INDEX = 0;
	private static final int ASSET_ACTION_INDEX = 1;

	JallalioDeepLinkParser() {
	}

	@Override
	public DeepLink parseFromUri(@NonNull final Uri uri) {
		final List<String> pathSegments = uri.getPathSegments();
		final DeepLink.AssetType assetType = DeepLink.AssetType.fromString(uri.getHost());
		final int assetId = parseAssetId(pathSegments);
		// Fails when the type is UNKNOWN, or when a type other than HOME or EMPTY has no usable
		// id. For example, a movie host with path "/abc" gives id -1, so the link is built as
		// UNKNOWN with valid false, while the id -1 is still stored.
		final boolean fail = (assetType == DeepLink.AssetType.UNKNOWN)
				|| (assetType != DeepLink.AssetType.HOME && assetType != DeepLink.AssetType.EMPTY && assetId == -1);
		return DeepLink.builder()
				.setAssetType(fail ? DeepLink.AssetType.UNKNOWN : assetType)
				.setAssetId(assetId)
				.setAssetAction(parseAction(pathSegments))
				.setPlaybackPosition(parsePlaybackPosition(uri))
				.setValid(!fail)
				.build();
	}

	private static DeepLink.AssetAction parseAction(final List<String> pathSegments) {
		// With zero or one path segment, there is no action segment to read.
		if (pathSegments.size() <= ASSET_ACTION_INDEX) {//View is default
			return DeepLink.AssetAction.VIEW;
		}
		return DeepLink.AssetAction.fromString(pathSegments.get(ASSET_ACTION_INDEX).trim());
	}

	private static int parseAssetId(final List<String> pathSegments) {
		if (pathSegments.size() <= ASSET_ID_INDEX) {//default is -1
			return -1;
		}
		return parseInt(pathSegments.get(ASSET_ID_INDEX), -1);
	}

	private static int parsePlaybackPosition(final Uri uri) {
		// Android's Uri throws UnsupportedOperationException from getQueryParameter on opaque
		// URIs, so those return -1 without asking.
		if (uri.isOpaque()) {
			return -1;
		}
		return parseInt(uri.getQueryParameter("position"), -1);
	}

	/**
	 * Null or empty text, non-numeric text such as "12a", and values outside int range all give
	 * defaultValue. The text "-1" also yields -1, the same as missing.
	 */
	private static int parseInt(final String value, final int defaultValue) {
		if (TextUtils.isEmpty(value)) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value);
		} catch (final NumberFormatException e) {
			return defaultValue;
		}
	}
}
