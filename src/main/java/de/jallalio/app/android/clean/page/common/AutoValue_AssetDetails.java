/*
 * Concrete class behind AssetDetails. It keeps the three values in final fields and bases equals,
 * hashCode and toString on them. The nested Builder stores boxed values so that null marks a
 * property that was never set. build() rejects any unset property. toBuilder() starts a builder
 * from an existing instance, which is how withPlayAssetOnLoad copies the other two values and
 * changes one.
 */
package de.jallalio.app.android.clean.page.common;

final class AutoValue_AssetDetails extends AssetDetails {

  private final int assetId;

  private final boolean playAssetOnLoad;

  private final int playbackPosition;

  private AutoValue_AssetDetails(
      int assetId,
      boolean playAssetOnLoad,
      int playbackPosition) {
    this.assetId = assetId;
    this.playAssetOnLoad = playAssetOnLoad;
    this.playbackPosition = playbackPosition;
  }

  @Override
  public int getAssetId() {
    return assetId;
  }

  @Override
  public boolean isPlayAssetOnLoad() {
    return playAssetOnLoad;
  }

  @Override
  public int getPlaybackPosition() {
    return playbackPosition;
  }

  @Override
  public String toString() {
    return "AssetDetails{"
        + "assetId=" + assetId + ", "
        + "playAssetOnLoad=" + playAssetOnLoad + ", "
        + "playbackPosition=" + playbackPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Values are compared through the accessors of any AssetDetails, so an equal instance of
    // another implementation also matches.
    if (o instanceof AssetDetails) {
      AssetDetails that = (AssetDetails) o;
      return (this.assetId == that.getAssetId())
          && (this.playAssetOnLoad == that.isPlayAssetOnLoad())
          && (this.playbackPosition == that.getPlaybackPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field. The boolean adds 1231 for true
    // and 1237 for false, the same values Boolean.hashCode uses, so equal instances always hash
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= assetId;
    h *= 1000003;
    h ^= playAssetOnLoad ? 1231 : 1237;
    h *= 1000003;
    h ^= playbackPosition;
    return h;
  }

  @Override
  AssetDetails.Builder toBuilder() {
    return new AutoValue_AssetDetails.Builder(this);
  }

  static final class Builder extends AssetDetails.Builder {
    private Integer assetId;
    private Boolean playAssetOnLoad;
    private Integer playbackPosition;
    Builder() {
    }
    /**
     * Copies all three values, so a builder from toBuilder can build right away.
     */
    private Builder(AssetDetails source) {
      this.assetId = source.getAssetId();
      this.playAssetOnLoad = source.isPlayAssetOnLoad();
      this.playbackPosition = source.getPlaybackPosition();
    }
    @Override
    public AssetDetails.Builder setAssetId(int assetId) {
      this.assetId = assetId;
      return this;
    }
    @Override
    public AssetDetails.Builder setPlayAssetOnLoad(boolean playAssetOnLoad) {
      this.playAssetOnLoad = playAssetOnLoad;
      return this;
    }
    @Override
    public AssetDetails.Builder setPlaybackPosition(int playbackPosition) {
      this.playbackPosition = playbackPosition;
      return this;
    }
    @Override
    public AssetDetails build() {
      // The name of every unset property is collected. Through AssetDetails.builder() the other
      // two have defaults, so only a missing asset id can fail there, giving "Missing required
      // properties: assetId".
      if (this.assetId == null
          || this.playAssetOnLoad == null
          || this.playbackPosition == null) {
        StringBuilder missing = new StringBuilder();
        if (this.assetId == null) {
          missing.append(" assetId");
        }
        if (this.playAssetOnLoad == null) {
          missing.append(" playAssetOnLoad");
        }
        if (this.playbackPosition == null) {
          missing.append(" playbackPosition");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot hit null because every field was checked above.
      return new AutoValue_AssetDetails(
          this.assetId,
          this.playAssetOnLoad,
          this.playbackPosition);
    }
  }

}
