/*
 * Binds the eleven view fields of a LicensedItemViewHolder to views looked up in its inflated item
 * layout, and clears them again on unbind. The constructor does every lookup at once. A layout
 * that lacks one of these ids, or holds a view of another type under one, therefore fails when the
 * binding is built rather than on first use. The binding keeps its target until unbind, and after
 * that it cannot be used again.
 */
package de.jallalio.app.android.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.TintableButton;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.view.ResumeView;

public class LicensedVideosAdapter$LicensedItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that null is also the sign that
   * the bindings were already cleared.
   */
  private LicensedVideosAdapter.LicensedItemViewHolder target;

  public LicensedVideosAdapter$LicensedItemViewHolder_ViewBinding(
      LicensedVideosAdapter.LicensedItemViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the holder field's name, so the failure for a missing or mistyped view
    // names the field affected.
    target.assetGridCoverImageView = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_imageview, "field 'assetGridCoverImageView'", ImageView.class);
    target.assetGridMarkingImageView = Utils.findRequiredViewAsType(source, R.id.asset_grid_marking_imageview, "field 'assetGridMarkingImageView'", ImageView.class);
    target.assetGridCoverResumeView = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_resumeview, "field 'assetGridCoverResumeView'", ResumeView.class);
    target.assetTitle = Utils.findRequiredViewAsType(source, R.id.asset_title, "field 'assetTitle'", TextView.class);
    target.assetSerieInformations = Utils.findRequiredViewAsType(source, R.id.asset_serie_informations, "field 'assetSerieInformations'", TextView.class);
    target.assetMetaInformations = Utils.findRequiredViewAsType(source, R.id.asset_meta_informations, "field 'assetMetaInformations'", TextView.class);
    // The only lookup without a type check, since the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.assetPlayTvSeries = Utils.findRequiredViewAsType(source, R.id.asset_play_tv_series, "field 'assetPlayTvSeries'", TintableButton.class);
    target.assetPlay = Utils.findRequiredViewAsType(source, R.id.asset_play, "field 'assetPlay'", TintableButton.class);
    target.assetDownload = Utils.findRequiredViewAsType(source, R.id.asset_download, "field 'assetDownload'", DownloadStateAwareButton.class);
    target.movieCardView = Utils.findRequiredViewAsType(source, R.id.movie_card_view, "field 'movieCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    LicensedVideosAdapter.LicensedItemViewHolder target = this.target;
    // A second unbind call throws instead of silently nulling a holder the binding no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetGridCoverImageView = null;
    target.assetGridMarkingImageView = null;
    target.assetGridCoverResumeView = null;
    target.assetTitle = null;
    target.assetSerieInformations = null;
    target.assetMetaInformations = null;
    target.view = null;
    target.assetPlayTvSeries = null;
    target.assetPlay = null;
    target.assetDownload = null;
    target.movieCardView = null;
  }
}
