/*
 * Generated ButterKnife binding for C1a_TeaserMetadataView. The constructor looks up each
 * annotated field's view by id inside the source view and assigns it directly to the
 * package-visible field. Every lookup is optional, so a missing id leaves the field null instead
 * of failing, and the view's render code checks for that. unbind nulls every field and clears its
 * own reference. A second unbind call throws because the target is already gone.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.VectorRatingBar;

public class C1a_TeaserMetadataView_ViewBinding implements Unbinder {
  private C1a_TeaserMetadataView target;

  /**
   * Uses the target itself as the view tree to search, which matches the view binding its own
   * inflated children.
   */
  public C1a_TeaserMetadataView_ViewBinding(C1a_TeaserMetadataView target) {
    this(target, target);
  }

  public C1a_TeaserMetadataView_ViewBinding(C1a_TeaserMetadataView target, View source) {
    this.target = target;

    target.metaSeasonNumber = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_season, "field 'metaSeasonNumber'", TextView.class);
    target.metaAssetDuration = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_duration, "field 'metaAssetDuration'", TextView.class);
    target.metaGenres = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_genres, "field 'metaGenres'", TextView.class);
    target.metaLanguages = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_languages, "field 'metaLanguages'", TextView.class);
    target.metaRating = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_rating_bar, "field 'metaRating'", VectorRatingBar.class);
    target.metaProductionYear = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_prod_year, "field 'metaProductionYear'", TextView.class);
    target.metaProductionCountries = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_countries, "field 'metaProductionCountries'", TextView.class);
    target.metaAssetQuality = Utils.findOptionalViewAsType(source, R.id.c1a_teaser_meta_quality, "field 'metaAssetQuality'", ImageView.class);
  }

  @Override
  public void unbind() {
    C1a_TeaserMetadataView target = this.target;
    // The stored target doubles as the bound/unbound flag: it is null only after unbind has run
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metaSeasonNumber = null;
    target.metaAssetDuration = null;
    target.metaGenres = null;
    target.metaLanguages = null;
    target.metaRating = null;
    target.metaProductionYear = null;
    target.metaProductionCountries = null;
    target.metaAssetQuality = null;
  }
}
