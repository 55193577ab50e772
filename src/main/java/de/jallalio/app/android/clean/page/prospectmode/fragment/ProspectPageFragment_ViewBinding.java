/*
 * Binds ProspectPageFragment's view fields to views in its inflated root and routes button clicks
 * to onCtaClicked; unbind undoes both. The fragment gets this object from ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ProspectPageFragment_ViewBinding implements Unbinder {
  private ProspectPageFragment target;

  private View view2131427963;

  public ProspectPageFragment_ViewBinding(final ProspectPageFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong type, so the layout must
    // contain all five views.
    target.mProspectTitle = Utils.findRequiredViewAsType(source, R.id.prospect_mode_title, "field 'mProspectTitle'", TextView.class);
    target.mProspectSubtitle = Utils.findRequiredViewAsType(source, R.id.prospect_mode_subtitle, "field 'mProspectSubtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.prospect_mode_button, "field 'mProspectButton' and method 'onCtaClicked'");
    target.mProspectButton = Utils.castView(view, R.id.prospect_mode_button, "field 'mProspectButton'", TextView.class);
    // Kept so that unbind can remove the click listener from the button.
    view2131427963 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCtaClicked();
      }
    });
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.prospect_stub, "field 'mViewStub'", ViewStub.class);
    target.mProspectBody = Utils.findRequiredViewAsType(source, R.id.prospect_mode_body, "field 'mProspectBody'", TextView.class);
  }

  @Override
  public void unbind() {
    ProspectPageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProspectTitle = null;
    target.mProspectSubtitle = null;
    target.mProspectButton = null;
    target.mViewStub = null;
    target.mProspectBody = null;

    view2131427963.setOnClickListener(null);
    view2131427963 = null;
  }
}
