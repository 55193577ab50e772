/*
 * Binds the synopsis, production info and age rating TextViews of SeasonDescriptionViewImpl by id
 * and clears them on unbind. The binding object keeps the view only between construction and the
 * first unbind.
 */
package de.jallalio.app.android.clean.module.box.seasondescription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class SeasonDescriptionViewImpl_ViewBinding implements Unbinder {
  private SeasonDescriptionViewImpl target;

  public SeasonDescriptionViewImpl_ViewBinding(SeasonDescriptionViewImpl target) {
    this(target, target);
  }

  public SeasonDescriptionViewImpl_ViewBinding(SeasonDescriptionViewImpl target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws here rather than leaving a null
    // field.
    target.mSynopsis = Utils.findRequiredViewAsType(source, R.id.season_synopsis, "field 'mSynopsis'", TextView.class);
    target.mProductionInfo = Utils.findRequiredViewAsType(source, R.id.season_production_info, "field 'mProductionInfo'", TextView.class);
    target.mAgeRatingInfo = Utils.findRequiredViewAsType(source, R.id.season_age_rating_info, "field 'mAgeRatingInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonDescriptionViewImpl target = this.target;
    // Clearing target before the fields makes any second unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSynopsis = null;
    target.mProductionInfo = null;
    target.mAgeRatingInfo = null;
  }
}
