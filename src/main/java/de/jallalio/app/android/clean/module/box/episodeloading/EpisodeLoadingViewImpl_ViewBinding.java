/*
 * ButterKnife binding for EpisodeLoadingViewImpl: the constructor looks up the more button and the
 * progress bar in the source view, stores them in the target's fields, and wires the button's
 * click to onMoreClicked through a debouncing listener. unbind clears those fields and the click
 * listener, and may run only once.
 */
package de.jallalio.app.android.clean.module.box.episodeloading;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class EpisodeLoadingViewImpl_ViewBinding implements Unbinder {
    private EpisodeLoadingViewImpl target;

    private View view2131427803;

    public EpisodeLoadingViewImpl_ViewBinding(EpisodeLoadingViewImpl target) {
        // The view itself is the source that is searched for its child views.
        this(target, target);
    }

    public EpisodeLoadingViewImpl_ViewBinding(final EpisodeLoadingViewImpl target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreButton' and method 'onMoreClicked'");
        target.mMoreButton = Utils.castView(view, R.id.more_button, "field 'mMoreButton'", TextView.class);
        // The button is also kept here so that unbind can still detach its listener after the
        // target's fields have been nulled.
        view2131427803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMoreClicked();
            }
        });
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_spinner_progress, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EpisodeLoadingViewImpl target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreButton = null;
        target.mProgress = null;

        view2131427803.setOnClickListener(null);
        view2131427803 = null;
    }
}
