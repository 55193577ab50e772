/*
 * Looks up the image, title, subtitle and clickable child views of a mood tile by resource id and
 * stores them in the tile's fields, then nulls those fields again on unbind. Each lookup is
 * required, so a missing view or one of the wrong type makes construction fail.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class C7a_MoodTileView_ViewBinding implements Unbinder {
  private C7a_MoodTileView target;

  public C7a_MoodTileView_ViewBinding(C7a_MoodTileView target) {
    // The tile is its own search root, so its content must already be inflated when this runs.
    this(target, target);
  }

  public C7a_MoodTileView_ViewBinding(C7a_MoodTileView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mood_image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mood_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.mood_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mClickable = Utils.findRequiredView(source, R.id.mood_clickable, "field 'mClickable'");
  }

  @Override
  public void unbind() {
    C7a_MoodTileView target = this.target;
    // A second unbind throws, because the first one already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mClickable = null;
  }
}
