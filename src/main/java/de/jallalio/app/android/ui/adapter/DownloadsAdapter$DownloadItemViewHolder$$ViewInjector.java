/*
 * Binds nine named child views of a download card's root view to the matching fields of a
 * DownloadsAdapter.DownloadItemViewHolder, and later clears them again. inject looks up each view
 * by id and casts it to the field's type. reset sets all nine fields back to null so the holder no
 * longer refers to the layout.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ResumeView;

public class DownloadsAdapter$DownloadItemViewHolder$$ViewInjector<T extends DownloadsAdapter.DownloadItemViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up and then cast, in pairs. The quoted field name is passed to both calls
   * so a failed lookup or cast can name the field it was meant for. The cast target comes from the
   * field's declared type, which includes the custom ResumeView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.asset_grid_cover_imageview, "field 'mAssetGridCoverImageview'");
    target.mAssetGridCoverImageview = finder.castView(view, R.id.asset_grid_cover_imageview, "field 'mAssetGridCoverImageview'");
    view = finder.findRequiredView(source, R.id.asset_grid_marking_imageview, "field 'mAssetGridMarkingImageview'");
    target.mAssetGridMarkingImageview = finder.castView(view, R.id.asset_grid_marking_imageview, "field 'mAssetGridMarkingImageview'");
    view = finder.findRequiredView(source, R.id.asset_grid_cover_resumeview, "field 'mAssetGridCoverResumeview'");
    target.mAssetGridCoverResumeview = finder.castView(view, R.id.asset_grid_cover_resumeview, "field 'mAssetGridCoverResumeview'");
    view = finder.findRequiredView(source, R.id.download_title, "field 'mDownloadTitle'");
    target.mDownloadTitle = finder.castView(view, R.id.download_title, "field 'mDownloadTitle'");
    view = finder.findRequiredView(source, R.id.download_informations, "field 'mDownloadInformations'");
    target.mDownloadInformations = finder.castView(view, R.id.download_informations, "field 'mDownloadInformations'");
    view = finder.findRequiredView(source, R.id.download_serie_informations, "field 'mDownloadSerieInformations'");
    target.mDownloadSerieInformations = finder.castView(view, R.id.download_serie_informations, "field 'mDownloadSerieInformations'");
    view = finder.findRequiredView(source, R.id.download_licence_information, "field 'mDownloadLicenseInformation'");
    target.mDownloadLicenseInformation = finder.castView(view, R.id.download_licence_information, "field 'mDownloadLicenseInformation'");
    view = finder.findRequiredView(source, R.id.download_play, "field 'mButtonPlay'");
    target.mButtonPlay = finder.castView(view, R.id.download_play, "field 'mButtonPlay'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mButtonDelete'");
    target.mButtonDelete = finder.castView(view, R.id.btn_delete, "field 'mButtonDelete'");
  }

  /**
   * Must mirror inject field for field, so a view field added to the holder needs a line in both
   * methods.
   */
  @Override public void reset(final T target) {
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
