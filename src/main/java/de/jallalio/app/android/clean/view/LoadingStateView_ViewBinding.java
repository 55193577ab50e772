/*
 * Connects a LoadingStateView to its inflated children. The constructor looks up the progress,
 * error and reload views by id in the source view, stores the first two in the target's fields,
 * and routes reload clicks to onRetryClicked. unbind reverses this exactly once, clearing the
 * fields and the click listener.
 */
package de.jallalio.app.android.clean.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class LoadingStateView_ViewBinding implements Unbinder {
  private LoadingStateView target;

  private View reloadButton;

  public LoadingStateView_ViewBinding(LoadingStateView target) {
    // The view itself is the lookup source, since its layout is inflated directly into it.
    this(target, target);
  }

  public LoadingStateView_ViewBinding(final LoadingStateView target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredView(source, R.id.lce_progress_bar_view, "field 'progressView'");
    target.errorView = Utils.findRequiredView(source, R.id.lce_error_view, "field 'errorView'");
    view = Utils.findRequiredView(source, R.id.lce_reload_button, "method 'onRetryClicked'");
    reloadButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoadingStateView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.errorView = null;

    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
