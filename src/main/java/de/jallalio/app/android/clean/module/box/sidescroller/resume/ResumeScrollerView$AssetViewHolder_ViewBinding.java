/*
 * Binds an AssetViewHolder's four view fields to children of its item layout, looking each one up
 * by id in the source view, and clears them again on unbind. Every lookup is required, so a
 * missing or wrongly typed view fails at bind time with the field name in the message.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;

public class ResumeScrollerView$AssetViewHolder_ViewBinding implements Unbinder {
  private ResumeScrollerView.AssetViewHolder target;

  public ResumeScrollerView$AssetViewHolder_ViewBinding(ResumeScrollerView.AssetViewHolder target, View source) {
    this.target = target;

    target.mResumeMarkerCoverView = Utils.findRequiredViewAsType(source, R.id.assetsidescroller_cover_image, "field 'mResumeMarkerCoverView'", ResumeMarkerCoverView.class);
    target.mOverflowButton = Utils.findRequiredView(source, R.id.resumescroller_btn_more, "field 'mOverflowButton'");
    target.mFirstLine = Utils.findRequiredViewAsType(source, R.id.resumescroller_asset_title, "field 'mFirstLine'", TextView.class);
    target.mSecondLine = Utils.findRequiredViewAsType(source, R.id.resumescroller_episode_information, "field 'mSecondLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeScrollerView.AssetViewHolder target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResumeMarkerCoverView = null;
    target.mOverflowButton = null;
    target.mFirstLine = null;
    target.mSecondLine = null;
  }
}
