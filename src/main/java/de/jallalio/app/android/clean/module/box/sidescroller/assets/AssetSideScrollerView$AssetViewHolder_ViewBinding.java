/*
 * ButterKnife binding for AssetViewHolder. The constructor looks up the cover view by id in the
 * item view and assigns it as a ResumeMarkerCoverView, and unbind clears that field again.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;

public class AssetSideScrollerView$AssetViewHolder_ViewBinding implements Unbinder {
  private AssetSideScrollerView.AssetViewHolder target;

  public AssetSideScrollerView$AssetViewHolder_ViewBinding(AssetSideScrollerView.AssetViewHolder target,
      View source) {
    this.target = target;

    target.mResumeMarkerCoverView = Utils.findRequiredViewAsType(source, R.id.assetsidescroller_cover_image, "field 'mResumeMarkerCoverView'", ResumeMarkerCoverView.class);
  }

  @Override
  public void unbind() {
    AssetSideScrollerView.AssetViewHolder target = this.target;
    // Unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResumeMarkerCoverView = null;
  }
}
