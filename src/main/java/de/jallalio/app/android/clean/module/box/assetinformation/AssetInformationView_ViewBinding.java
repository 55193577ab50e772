/*
 * Connects the fields of AssetInformationView to the views of its inflated layout and clears them
 * again. The constructor looks up each id under the source view, checks its type and writes it
 * into the target's package-private fields; ButterKnife.bind(this) in AssetInformationView.init
 * reaches this class with the view as both target and source. unbind reverses the binding and may
 * run only once.
 */
package de.jallalio.app.android.clean.module.box.assetinformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanView;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.clean.view.VectorRatingBar;

public class AssetInformationView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind sets it to null, which also marks the binding as cleared.
   */
  private AssetInformationView target;

  @UiThread
  public AssetInformationView_ViewBinding(AssetInformationView target) {
    // The view is its own source, so ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public AssetInformationView_ViewBinding(AssetInformationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field from the description string.
    target.coverContainer = Utils.findRequiredViewAsType(source, R.id.asset_information_cover_container, "field 'coverContainer'", ViewGroup.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.asset_information_cover, "field 'cover'", ResumeMarkerCoverView.class);
    target.coverFan = Utils.findRequiredViewAsType(source, R.id.asset_information_coverfan, "field 'coverFan'", CoverFanView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.asset_information_headline, "field 'headline'", TextView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.asset_information_series_title, "field 'seriesTitle'", TextView.class);
    target.seasonNumber = Utils.findRequiredViewAsType(source, R.id.asset_information_season_number, "field 'seasonNumber'", TextView.class);
    target.totalSeasonsEpisodes = Utils.findRequiredViewAsType(source, R.id.asset_information_total_seasons_episodes, "field 'totalSeasonsEpisodes'", TextView.class);
    // Fields declared as plain View use findRequiredView, which needs no type check.
    target.ageRatingContainer = Utils.findRequiredView(source, R.id.asset_information_hd_and_age_rating, "field 'ageRatingContainer'");
    target.resolutionIcon = Utils.findRequiredViewAsType(source, R.id.asset_information_resolution_icon, "field 'resolutionIcon'", ImageView.class);
    target.ageRating = Utils.findRequiredViewAsType(source, R.id.asset_information_age_rating, "field 'ageRating'", TextView.class);
    target.userRatingContainer = Utils.findRequiredView(source, R.id.asset_information_user_rating_and_total, "field 'userRatingContainer'");
    target.userRating = Utils.findRequiredViewAsType(source, R.id.asset_information_user_rating, "field 'userRating'", VectorRatingBar.class);
    target.numberUserRatings = Utils.findRequiredViewAsType(source, R.id.asset_information_number_user_ratings, "field 'numberUserRatings'", TextView.class);
    target.genres = Utils.findRequiredViewAsType(source, R.id.asset_information_genres, "field 'genres'", FlexboxLayout.class);
    // Index 0 is the wide stub and index 1 the narrow stub, the order init in AssetInformationView
    // relies on.
    target.resumePlayButtonStubs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.asset_information_play_button_wide_stub, "field 'resumePlayButtonStubs'", ViewStub.class),
        Utils.findRequiredViewAsType(source, R.id.asset_information_play_button_narrow_stub, "field 'resumePlayButtonStubs'", ViewStub.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetInformationView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the child views; setters called on the view
    // afterwards find these fields null.
    target.coverContainer = null;
    target.cover = null;
    target.coverFan = null;
    target.headline = null;
    target.seriesTitle = null;
    target.seasonNumber = null;
    target.totalSeasonsEpisodes = null;
    target.ageRatingContainer = null;
    target.resolutionIcon = null;
    target.ageRating = null;
    target.userRatingContainer = null;
    target.userRating = null;
    target.numberUserRatings = null;
    target.genres = null;
    target.resumePlayButtonStubs = null;
  }
}
