/*
 * Looks up each @BindView child of SeasonViewImpl by id and stores it in the matching field, then
 * clears those fields again on unbind. ButterKnife.bind reaches the two-argument constructor, and
 * the returned Unbinder owns the reference to the row until unbind drops it.
 */
package de.jallalio.app.android.clean.module.box.season;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class SeasonViewImpl_ViewBinding implements Unbinder {
  private SeasonViewImpl target;

  /**
   * A view bound to itself: the row is both the object whose fields are filled and the view tree
   * searched.
   */
  public SeasonViewImpl_ViewBinding(SeasonViewImpl target) {
    this(target, target);
  }

  public SeasonViewImpl_ViewBinding(SeasonViewImpl target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the source view or the view has the wrong
    // type, ButterKnife throws instead of leaving the field null.
    target.mSeriesHeadline = Utils.findRequiredViewAsType(source, R.id.series_headline, "field 'mSeriesHeadline'", TextView.class);
    target.mSeasonHeadline = Utils.findRequiredViewAsType(source, R.id.season_headline, "field 'mSeasonHeadline'", TextView.class);
    target.mSeasonSubHeadline = Utils.findRequiredViewAsType(source, R.id.season_sub_headline, "field 'mSeasonSubHeadline'", TextView.class);
    target.mSeasonLanguages = Utils.findRequiredViewAsType(source, R.id.season_languages, "field 'mSeasonLanguages'", TextView.class);
    target.mQualityIcon = Utils.findRequiredViewAsType(source, R.id.quality_icon, "field 'mQualityIcon'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mSeasonToggleExpand = Utils.findRequiredViewAsType(source, R.id.season_toggle_expand, "field 'mSeasonToggleExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeasonViewImpl target = this.target;
    // unbind may run only once; the target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeriesHeadline = null;
    target.mSeasonHeadline = null;
    target.mSeasonSubHeadline = null;
    target.mSeasonLanguages = null;
    target.mQualityIcon = null;
    target.mImage = null;
    target.mSeasonToggleExpand = null;
  }
}
