/*
 * Connects the activity's button to its click handler. The constructors find the button by id
 * under the given root view, which defaults to the window's decor view, and attach a debouncing
 * listener that calls onUnavailableContentButtonClicked; unbind detaches it again.
 */
package de.jallalio.app.android.clean.page.unavailableasset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class UnavailableAssetActivity_ViewBinding implements Unbinder {
  private UnavailableAssetActivity target;

  private View unavailableContentButton;

  @UiThread
  public UnavailableAssetActivity_ViewBinding(UnavailableAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnavailableAssetActivity_ViewBinding(final UnavailableAssetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.unavailable_content_button, "method 'onUnavailableContentButtonClicked'");
    unavailableContentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnavailableContentButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnavailableAssetActivity target = this.target;
    // A null target marks an already cleared binding, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    unavailableContentButton.setOnClickListener(null);
    unavailableContentButton = null;
  }
}
