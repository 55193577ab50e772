/*
 * Connects ProspectAssetCollectionView's three bound fields to child views found by id, and clears
 * them again. The constructor looks each view up in source and requires it to exist with the
 * expected type; the field description string identifies the field when a lookup fails. unbind
 * nulls the fields and forgets the target, so a second call throws IllegalStateException.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ProspectAssetCollectionView_ViewBinding implements Unbinder {
  private ProspectAssetCollectionView target;

  public ProspectAssetCollectionView_ViewBinding(ProspectAssetCollectionView target) {
    // Uses the target itself as the view hierarchy to search.
    this(target, target);
  }

  public ProspectAssetCollectionView_ViewBinding(ProspectAssetCollectionView target, View source) {
    this.target = target;

    target.mAssetGrid = Utils.findRequiredViewAsType(source, R.id.prospect_mode_asset_grid, "field 'mAssetGrid'", GridLayout.class);
    target.mLoadingError = Utils.findRequiredViewAsType(source, R.id.prospect_mode_asset_loading_error, "field 'mLoadingError'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.prospect_mode_asset_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProspectAssetCollectionView target = this.target;
    // Guards against a second unbind, for example a repeated detach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAssetGrid = null;
    target.mLoadingError = null;
    target.mProgressBar = null;
  }
}
