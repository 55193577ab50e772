/*
 * Fills a divider view's image and text fields from the given source view and clears them again on
 * unbind.
 */
package de.jallalio.app.android.clean.module.box.divider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class IconTextDividerView_ViewBinding implements Unbinder {
  private IconTextDividerView target;

  public IconTextDividerView_ViewBinding(IconTextDividerView target) {
    this(target, target);
  }

  public IconTextDividerView_ViewBinding(IconTextDividerView target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails here rather than leaving a
    // null field.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.divider_icon_text_text, "field 'mTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.divider_icon_text_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconTextDividerView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mImageView = null;
  }
}
