/*
 * Immutable value holder for one C3d_CollectionReviewComponent. Its equality and hash depend only
 * on that model, and it is compared with any MaxpertReviewInfoImpl through getModel().
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewInfo;
import de.jallalio.model.domain.Maxpert;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;
import java.util.Date;

final class AutoValue_MaxpertReviewInfoImpl extends MaxpertReviewInfoImpl {

  AutoValue_MaxpertReviewInfoImpl(C3d_CollectionReviewComponent model) {
    this.model = model;
  }

  private final C3d_CollectionReviewComponent model;

  @Override
  public C3d_CollectionReviewComponent getModel() {
    return model;
  }

  @Override
  public String toString() {
    return "MaxpertReviewInfoImpl{"
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any MaxpertReviewInfoImpl, not just this class, and reads the other side's
    // model through getModel(). Two holders with null models are equal.
    if (o instanceof MaxpertReviewInfoImpl) {
      MaxpertReviewInfoImpl that = (MaxpertReviewInfoImpl) o;
      return (((this.model == null) ? (that.getModel() == null) : this.model.equals(that.getModel())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Trace: with a null model, h becomes 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003.
    // Otherwise the model's hash is XORed in, so equal models give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    return h;
  }

}
