/*
 * Assigns ProgressButtonWidget's button and progress bar fields from views found by id under a
 * source view. Binding fails if either view is missing or has the wrong type, and unbind sets both
 * fields back to null.
 */
package de.jallalio.app.android.clean.module;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ProgressButtonWidget_ViewBinding implements Unbinder {
  private ProgressButtonWidget target;

  public ProgressButtonWidget_ViewBinding(ProgressButtonWidget target) {
    this(target, target);
  }

  public ProgressButtonWidget_ViewBinding(ProgressButtonWidget target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.progressbutton, "field 'mButton'", Button.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressbutton_progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProgressButtonWidget target = this.target;
    // Unbinding works once: the target reference is cleared right after this check, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mProgress = null;
  }
}
