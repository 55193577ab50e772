/*
 * Binds the header title view of a SectionHeaderViewHolder from the inflated header layout and
 * clears it on unbind; a missing or mistyped header_title view fails at construction, and a second
 * unbind throws because the first one nulls the stored target.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class LicensedVideosAdapter$SectionHeaderViewHolder_ViewBinding implements Unbinder {
  private LicensedVideosAdapter.SectionHeaderViewHolder target;

  public LicensedVideosAdapter$SectionHeaderViewHolder_ViewBinding(
      LicensedVideosAdapter.SectionHeaderViewHolder target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LicensedVideosAdapter.SectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
  }
}
