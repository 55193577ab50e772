/*
 * Immutable implementation of DeepLink holding asset type, id, action, playback position and a
 * valid flag. Outside code gets instances only through the nested Builder, since the constructor
 * is private; build() checks that all five properties were set. toBuilder copies an existing link
 * into a new builder so one field can change, which is how DeepLink.withAssetAction works. equals
 * accepts any DeepLink and compares through its getters, and hashCode mixes the same five fields,
 * so the two agree.
 */
package de.jallalio.app.android.clean.deeplinking;

final class AutoValue_DeepLink extends DeepLink {

  private final AssetType assetType;
  private final int assetId;
  private final AssetAction assetAction;
  private final int playbackPosition;
  private final boolean valid;

  private AutoValue_DeepLink(
      AssetType assetType,
      int assetId,
      AssetAction assetAction,
      int playbackPosition,
      boolean valid) {
    this.assetType = assetType;
    this.assetId = assetId;
    this.assetAction = assetAction;
    this.playbackPosition = playbackPosition;
    this.valid = valid;
  }

  @Override
  public AssetType getAssetType() {
    return assetType;
  }

  @Override
  public int getAssetId() {
    return assetId;
  }

  @Override
  public AssetAction getAssetAction() {
    return assetAction;
  }

  @Override
  public int getPlaybackPosition() {
    return playbackPosition;
  }

  @Override
  public boolean isValid() {
    return valid;
  }

  @Override
  public String toString() {
    return "DeepLink{"
        + "assetType=" + assetType + ", "
        + "assetId=" + assetId + ", "
        + "assetAction=" + assetAction + ", "
        + "playbackPosition=" + playbackPosition + ", "
        + "valid=" + valid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeepLink) {
      DeepLink that = (DeepLink) o;
      // assetType and assetAction are never null here because the builder rejects null for both,
      // so equals can call them without a null check.
      return (this.assetType.equals(that.getAssetType()))
           && (this.assetId == that.getAssetId())
           && (this.assetAction.equals(that.getAssetAction()))
           && (this.playbackPosition == that.getPlaybackPosition())
           && (this.valid == that.isValid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field, so field order changes the result; int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= assetType.hashCode();
    h *= 1000003;
    h ^= assetId;
    h *= 1000003;
    h ^= assetAction.hashCode();
    h *= 1000003;
    h ^= playbackPosition;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= valid ? 1231 : 1237;
    return h;
  }

  DeepLink.Builder toBuilder() {
    return new AutoValue_DeepLink.Builder(this);
  }

  /**
   * Mutable collector of the five properties; setters return the builder so calls can be chained.
   */
  static final class Builder extends DeepLink.Builder {
    private AssetType assetType;
    /**
     * Boxed types let null mean "not yet set", which build() needs to report a missing int or
     * boolean; primitives would default to 0 or false and hide the omission.
     */
    private Integer assetId;
    private AssetAction assetAction;
    private Integer playbackPosition;
    private Boolean valid;
    Builder() {
    }
    /**
     * Used by toBuilder: all five fields start set from the source, so build() succeeds with no
     * further setter calls.
     */
    private Builder(DeepLink source) {
      this.assetType = source.getAssetType();
      this.assetId = source.getAssetId();
      this.assetAction = source.getAssetAction();
      this.playbackPosition = source.getPlaybackPosition();
      this.valid = source.isValid();
    }
    @Override
    public DeepLink.Builder setAssetType(AssetType assetType) {
      // Null is rejected at set time, so once assetType is set it is never null; a never-set
      // assetType is caught later by build().
      if (assetType == null) {
        throw new NullPointerException("Null assetType");
      }
      this.assetType = assetType;
      return this;
    }
    @Override
    public DeepLink.Builder setAssetId(int assetId) {
      this.assetId = assetId;
      return this;
    }
    @Override
    public DeepLink.Builder setAssetAction(AssetAction assetAction) {
      if (assetAction == null) {
        throw new NullPointerException("Null assetAction");
      }
      this.assetAction = assetAction;
      return this;
    }
    @Override
    public DeepLink.Builder setPlaybackPosition(int playbackPosition) {
      this.playbackPosition = playbackPosition;
      return this;
    }
    @Override
    public DeepLink.Builder setValid(boolean valid) {
      this.valid = valid;
      return this;
    }
    @Override
    public DeepLink build() {
      // Collects every unset property before failing, so one exception names all of them. For
      // example, a builder with only assetType set throws "Missing required properties: assetId
      // assetAction playbackPosition valid".
      String missing = "";
      if (assetType == null) {
        missing += " assetType";
      }
      if (assetId == null) {
        missing += " assetId";
      }
      if (assetAction == null) {
        missing += " assetAction";
      }
      if (playbackPosition == null) {
        missing += " playbackPosition";
      }
      if (valid == null) {
        missing += " valid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above ensure the boxed fields are non-null, so unboxing them here cannot throw.
      return new AutoValue_DeepLink(
          this.assetType,
          this.assetId,
          this.assetAction,
          this.playbackPosition,
          this.valid);
    }
  }

}
