/*
 * Immutable holder for one Season, built through the nested builder. The wrapped season alone
 * decides equality, hash and the toString text.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import de.jallalio.model.domain.asset.Season;

final class AutoValue_SeasonViewModel extends SeasonViewModel {

  private final Season model;

  private AutoValue_SeasonViewModel(
      Season model) {
    this.model = model;
  }

  @Override
  public Season getModel() {
    return model;
  }

  @Override
  public String toString() {
    return "SeasonViewModel{"
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeasonViewModel) {
      SeasonViewModel that = (SeasonViewModel) o;
      // Compares through getModel, so any SeasonViewModel wrapping an equal season is equal to
      // this one.
      return (this.model.equals(that.getModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Fixed start 1000003 XORed with the season's hash; for a hash of 5 the result is 1000006.
    h *= 1000003;
    h ^= model.hashCode();
    return h;
  }

  static final class Builder extends SeasonViewModel.Builder {
    private Season model;
    Builder() {
    }
    @Override
    SeasonViewModel.Builder setModel(Season model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public SeasonViewModel build() {
      // Only reached with a null model when setModel was never called, because setModel already
      // throws on null.
      String missing = "";
      if (this.model == null) {
        missing += " model";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeasonViewModel(
          this.model);
    }
  }

}
