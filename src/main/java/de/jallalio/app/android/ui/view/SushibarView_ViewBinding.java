/*
 * ButterKnife binding for SushibarView: it looks up the four child views by id in a source view
 * and assigns them, typed, to the view's fields. unbind nulls those fields and can be done only
 * once.
 */
package de.jallalio.app.android.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class SushibarView_ViewBinding implements Unbinder {
    private SushibarView target;

    public SushibarView_ViewBinding(SushibarView target) {
        // The view itself is the source, because its layout was inflated into it.
        this(target, target);
    }

    public SushibarView_ViewBinding(SushibarView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
        // name is used in that error message.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.sushibar_title_textview,
                "field 'mTitleTextView'", TextView.class);
        target.mCustomButton = Utils.findRequiredViewAsType(source, R.id.sushibar_costum_button,
                "field 'mCustomButton'", Button.class);
        target.mRetryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'mRetryView'",
                LoadingStateView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sushibar_recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        SushibarView target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mCustomButton = null;
        target.mRetryView = null;
        target.mRecyclerView = null;
    }
}
