/*
 * Binds the view's container, text and icon fields from a source view and wires container clicks
 * to onFilterClicked; unbind clears those fields and the click listener. The container and icon
 * are required lookups and the text an optional one, which is why the view null-checks filterText.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MultipleChoiceFilterView_ViewBinding implements Unbinder {
  private MultipleChoiceFilterView target;

  private View containerView;

  public MultipleChoiceFilterView_ViewBinding(MultipleChoiceFilterView target) {
    // The single-argument form searches the target view itself for the child views.
    this(target, target);
  }

  public MultipleChoiceFilterView_ViewBinding(final MultipleChoiceFilterView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filterbar_filter_container, "field 'containerView' and method 'onFilterClicked'");
    target.containerView = view;
    containerView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    target.filterText = Utils.findOptionalViewAsType(source, R.id.filterbar_filter_text, "field 'filterText'", TextView.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.filterbar_btn_filter, "field 'filterButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.containerView = null;
    target.filterText = null;
    target.filterButton = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
