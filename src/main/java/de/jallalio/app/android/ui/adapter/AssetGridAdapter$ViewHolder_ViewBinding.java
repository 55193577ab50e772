/*
 * Connects the views of one grid cell to the fields of AssetGridAdapter.ViewHolder through
 * ButterKnife. The constructor looks up each view by id in the cell's view and stores it on the
 * holder, and unbind clears those fields again. Three lookups are required and two are optional,
 * matching the holder's nullable title and remove button.
 */
package de.jallalio.app.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ResumeView;

public class AssetGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetGridAdapter.ViewHolder target;

  public AssetGridAdapter$ViewHolder_ViewBinding(AssetGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type;
    // the quoted field name appears in that error.
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_imageview, "field 'mCoverImage'", ImageView.class);
    target.mCoverMarking = Utils.findRequiredViewAsType(source, R.id.asset_grid_marking_imageview, "field 'mCoverMarking'", ImageView.class);
    target.mResumeView = Utils.findRequiredViewAsType(source, R.id.asset_grid_cover_resumeview, "field 'mResumeView'", ResumeView.class);
    // An optional lookup leaves the field null when the layout has no such view.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.asset_grid_title_textview, "field 'mTitle'", TextView.class);
    target.mButtonRemove = Utils.findOptionalViewAsType(source, R.id.asset_grid_cover_remove_imagebutton, "field 'mButtonRemove'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetGridAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
    target.mCoverMarking = null;
    target.mResumeView = null;
    target.mTitle = null;
    target.mButtonRemove = null;
  }
}
