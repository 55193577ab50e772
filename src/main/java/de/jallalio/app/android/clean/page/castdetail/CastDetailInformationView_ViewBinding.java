/*
 * Binds the teaser and long description text views of CastDetailInformationView by id, and clears
 * both on unbind.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class CastDetailInformationView_ViewBinding implements Unbinder {
  private CastDetailInformationView target;

  public CastDetailInformationView_ViewBinding(CastDetailInformationView target) {
    // The view is its own search root, because its content layout is inflated into it.
    this(target, target);
  }

  public CastDetailInformationView_ViewBinding(CastDetailInformationView target, View source) {
    this.target = target;

    // The lookup throws if either id is missing from the inflated layout.
    target.mDescriptionTeaser = Utils.findRequiredViewAsType(source, R.id.cast_detail_description_teaser, "field 'mDescriptionTeaser'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.cast_detail_description_long, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CastDetailInformationView target = this.target;
    // Unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionTeaser = null;
    target.mDescription = null;
  }
}
