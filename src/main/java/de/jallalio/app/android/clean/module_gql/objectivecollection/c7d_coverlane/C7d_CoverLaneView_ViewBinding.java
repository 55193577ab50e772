/*
 * Binds C7d_CoverLaneView's four child fields by looking each id up in a source view. unbind
 * clears them and may run only once per binding.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;

public class C7d_CoverLaneView_ViewBinding implements Unbinder {
  private C7d_CoverLaneView target;

  public C7d_CoverLaneView_ViewBinding(C7d_CoverLaneView target) {
    // Uses the view as its own source, since C7d_CoverLaneView inflates its children into itself.
    this(target, target);
  }

  public C7d_CoverLaneView_ViewBinding(C7d_CoverLaneView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_headline, "field 'headlineTextView'", TextView.class);
    target.headlineButton = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_headline_action_text, "field 'headlineButton'", TextView.class);
    target.headlineWrapper = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_headline_wrapper, "field 'headlineWrapper'", ViewGroup.class);
    target.assetSideScrollerView = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_assets, "field 'assetSideScrollerView'", AssetSideScrollerView.class);
  }

  @Override
  public void unbind() {
    C7d_CoverLaneView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // view.
    this.target = null;

    target.headlineTextView = null;
    target.headlineButton = null;
    target.headlineWrapper = null;
    target.assetSideScrollerView = null;
  }
}
