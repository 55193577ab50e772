/*
 * Binds the section header holder's title field to its TextView by resource id and sets it back to
 * null on unbind; calling unbind a second time throws IllegalStateException.
 */
package de.jallalio.app.android.ui.downloads;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class DownloadsAdapter$DownloadSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private DownloadsAdapter.DownloadSectionHeaderViewHolder target;

  public DownloadsAdapter$DownloadSectionHeaderViewHolder_ViewBinding(DownloadsAdapter.DownloadSectionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadsAdapter.DownloadSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
  }
}
