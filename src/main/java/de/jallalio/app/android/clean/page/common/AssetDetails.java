/*
 * Immutable value holding an asset id, a flag for starting playback once the asset loads, and a
 * playback position, and converting them to and from Intent extras. builder() defaults the flag to
 * false and the position to NO_POSITION, so only the asset id has to be set.
 * AutoValue_AssetDetails supplies the fields, equality and the builder. writeIntoIntent writes all
 * three extras, which createFromIntent requires.
 */
package de.jallalio.app.android.clean.page.common;

import android.content.Intent;
import android.os.Bundle;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class AssetDetails {

  private static final String EXTRA_ASSET_ID = "asset-id";
  private static final String EXTRA_PLAY_ASSET_ON_LOAD = "play-asset-on-load";
  private static final String EXTRA_PLAYBACK_POSITION_SEC = "playback-position";

  /**
   * Marks that there is no playback position; builder() sets it by default.
   */
  public static final int NO_POSITION = -1;

  public abstract int getAssetId();

  public abstract boolean isPlayAssetOnLoad();

  public abstract int getPlaybackPosition();

  /**
   * Returns a copy with only the flag changed and leaves this instance untouched.
   */
  public AssetDetails withPlayAssetOnLoad(boolean playAssetOnLoad) {
    return toBuilder().setPlayAssetOnLoad(playAssetOnLoad).build();
  }

  public static Builder builder() {
    return new AutoValue_AssetDetails.Builder()
        .setPlayAssetOnLoad(false)
        .setPlaybackPosition(NO_POSITION);
  }

  abstract Builder toBuilder();

  public Intent writeIntoIntent(Intent intent) {
    intent.putExtra(EXTRA_ASSET_ID, getAssetId());
    intent.putExtra(EXTRA_PLAY_ASSET_ON_LOAD, isPlayAssetOnLoad());
    intent.putExtra(EXTRA_PLAYBACK_POSITION_SEC, getPlaybackPosition());
    return intent;
  }

  public static AssetDetails createFromIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    // All three keys must be present. An intent filled by writeIntoIntent always passes this
    // check; any other intent leads to IllegalArgumentException.
    if (extras != null && intent.hasExtra(EXTRA_ASSET_ID) && intent.hasExtra(EXTRA_PLAY_ASSET_ON_LOAD) && intent.hasExtra(EXTRA_PLAYBACK_POSITION_SEC)) {
      return builder()
          .setAssetId(extras.getInt(EXTRA_ASSET_ID))
          .setPlayAssetOnLoad(extras.getBoolean(EXTRA_PLAY_ASSET_ON_LOAD))
          .setPlaybackPosition(extras.getInt(EXTRA_PLAYBACK_POSITION_SEC))
          .build();
    }

    throw new IllegalArgumentException("Make sure to enhance intent using AssetDetails.writeIntoIntent() method");
  }

  @AutoValue.Builder public static abstract class Builder {
    public abstract Builder setAssetId(int assetId);

    public abstract Builder setPlayAssetOnLoad(boolean playAssetOnLoad);

    public abstract Builder setPlaybackPosition(int playbackPosition);

    public abstract AssetDetails build();
  }
}
