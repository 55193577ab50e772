/*
 * ButterKnife binding for FilterBarView: the constructor finds the header text, filter container,
 * filter text and filter button in the source view, assigns them to the target's fields, and
 * routes clicks on the container to onFilterClicked through a debouncing listener. unbind nulls
 * those four fields and removes the container's click listener. It may run only once, and a second
 * call throws IllegalStateException.
 */
package de.jallalio.app.android.clean.module.box.filterbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class FilterBarView_ViewBinding implements Unbinder {
    private FilterBarView target;

    private View view2131427585;

    public FilterBarView_ViewBinding(FilterBarView target) {
        this(target, target);
    }

    public FilterBarView_ViewBinding(final FilterBarView target, View source) {
        this.target = target;

        View view;
        target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.filterbar_header_text, "field 'mHeaderText'", TextView.class);
        // The container is fetched as a plain View because its field has that type, and the same
        // view also receives the click listener.
        view = Utils.findRequiredView(source, R.id.filterbar_filter_container, "field 'mContainerView' and method 'onFilterClicked'");
        target.mContainerView = view;
        view2131427585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked();
            }
        });
        target.mFilterText = Utils.findRequiredViewAsType(source, R.id.filterbar_filter_text, "field 'mFilterText'", TextView.class);
        target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.filterbar_btn_filter, "field 'mFilterButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterBarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.mHeaderText = null;
        target.mContainerView = null;
        target.mFilterText = null;
        target.mFilterButton = null;

        view2131427585.setOnClickListener(null);
        view2131427585 = null;
    }
}
