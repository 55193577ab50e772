/*
 * Immutable holder for one Episode, created only through its nested builder. Equality and hash
 * depend solely on the wrapped episode, and the builder refuses a null or unset model.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import de.jallalio.model.domain.asset.Episode;

final class AutoValue_EpisodeViewModel extends EpisodeViewModel {

  private final Episode model;

  private AutoValue_EpisodeViewModel(
      Episode model) {
    this.model = model;
  }

  @Override
  public Episode getModel() {
    return model;
  }

  @Override
  public String toString() {
    return "EpisodeViewModel{"
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeViewModel) {
      EpisodeViewModel that = (EpisodeViewModel) o;
      // Any EpisodeViewModel compares equal when its getModel equals this model, whichever
      // subclass it is.
      return (this.model.equals(that.getModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starts from 1 times 1000003, then XORs the model hash; a model hash of 5 gives 1000003 ^ 5 =
    // 1000006.
    h *= 1000003;
    h ^= model.hashCode();
    return h;
  }

  static final class Builder extends EpisodeViewModel.Builder {
    private Episode model;
    Builder() {
    }
    @Override
    EpisodeViewModel.Builder setModel(Episode model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public EpisodeViewModel build() {
      // setModel already rejects null, so this only throws when setModel was never called.
      String missing = "";
      if (this.model == null) {
        missing += " model";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EpisodeViewModel(
          this.model);
    }
  }

}
