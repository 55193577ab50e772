/*
 * Looks up the button's five child views by id and stores them in its package-visible fields,
 * which ButterKnife.bind(this) in the button's init depends on. findRequiredViewAsType fails when
 * an id is missing or has the wrong type, so the inflated layout must contain all five views.
 */
package de.jallalio.app.android.ui.downloads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class DownloadStateAwareButton_ViewBinding implements Unbinder {
  private DownloadStateAwareButton target;

  public DownloadStateAwareButton_ViewBinding(DownloadStateAwareButton target) {
    // Searches the button itself, because its children are inflated directly into it.
    this(target, target);
  }

  public DownloadStateAwareButton_ViewBinding(DownloadStateAwareButton target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", FrameLayout.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mLabelPercentage = Utils.findRequiredViewAsType(source, R.id.label_percent, "field 'mLabelPercentage'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadStateAwareButton target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mProgressBarContainer = null;
    target.mLabel = null;
    target.mLabelPercentage = null;
    target.mImage = null;
  }
}
