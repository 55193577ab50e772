/*
 * Connects a LoadingStateView's four view fields to the children found by ID, and clears those
 * fields again on unbind.
 */
package de.jallalio.app.android.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class LoadingStateView_ViewBinding implements Unbinder {
    private LoadingStateView target;

    /**
     * The view itself is the source searched for its children.
     */
    public LoadingStateView_ViewBinding(LoadingStateView target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if an ID is missing or the view is not of the given class, so
     * binding fails here and not at a later use.
     */
    public LoadingStateView_ViewBinding(LoadingStateView target, View source) {
        this.target = target;

        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'mStatusText'", TextView.class);
        target.mProgressReload = Utils.findRequiredViewAsType(source, R.id.progress_reload, "field 'mProgressReload'", ProgressBar.class);
        target.mImageViewReload = Utils.findRequiredViewAsType(source, R.id.image_view_reload, "field 'mImageViewReload'", ImageView.class);
        target.mRetryText = Utils.findRequiredViewAsType(source, R.id.retry_text, "field 'mRetryText'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadingStateView target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusText = null;
        target.mProgressReload = null;
        target.mImageViewReload = null;
        target.mRetryText = null;
    }
}
