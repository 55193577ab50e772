/*
 * Wires each view field of a download-row view holder to its child view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up every field by resource id. unbind
 * nulls the same fields and works only once per binding object.
 */
package de.jallalio.app.android.ui.downloads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ResumeView;

public class DownloadsAdapter$DownloadItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private DownloadsAdapter.DownloadItemViewHolder target;

  public DownloadsAdapter$DownloadItemViewHolder_ViewBinding(DownloadsAdapter.DownloadItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if a view is absent from source or is not of the named class,
    // Utils.findRequiredViewAsType throws, and the quoted field name appears in the error message.
    target.mAssetGridCoverImageview = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_imageview, "field 'mAssetGridCoverImageview'", ImageView.class);
    target.mAssetGridMarkingImageview = Utils.findRequiredViewAsType(source, R.id.asset_grid_marking_imageview, "field 'mAssetGridMarkingImageview'", ImageView.class);
    target.mAssetGridCoverResumeview = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_resumeview, "field 'mAssetGridCoverResumeview'", ResumeView.class);
    target.mDownloadTitle = Utils.findRequiredViewAsType(source, R.id.download_title, "field 'mDownloadTitle'", TextView.class);
    target.mDownloadInformations = Utils.findRequiredViewAsType(source, R.id.download_informations, "field 'mDownloadInformations'", TextView.class);
    target.mDownloadSerieInformations = Utils.findRequiredViewAsType(source, R.id.download_serie_informations, "field 'mDownloadSerieInformations'", TextView.class);
    target.mDownloadLicenseInformation = Utils.findRequiredViewAsType(source, R.id.download_licence_information, "field 'mDownloadLicenseInformation'", TextView.class);
    target.mButtonPlay = Utils.findRequiredViewAsType(source, R.id.download_play, "field 'mButtonPlay'", DownloadStateAwareButton.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mButtonDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadsAdapter.DownloadItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated unbind fails at the
    // check above instead of touching the holder again.
    this.target = null;

    target.mAssetGridCoverImageview = null;
    target.mAssetGridMarkingImageview = null;
    target.mAssetGridCoverResumeview = null;
    target.mDownloadTitle = null;
    target.mDownloadInformations = null;
    target.mDownloadSerieInformations = null;
    target.mDownloadLicenseInformation = null;
    target.mButtonPlay = null;
    target.mButtonDelete = null;
  }
}
