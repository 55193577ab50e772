/*
 * Binds six view fields of GoogleCastPlayerActivity by looking up their ids in a source view, and
 * clears them again on unbind. By default the source is the window's decor view. ButterKnife's
 * findRequiredViewAsType fails when a view is missing or has another type, and names the quoted
 * field in its message.
 */
package de.jallalio.app.android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.core.player.ui.widgets.PlayerSeekBar;

public class GoogleCastPlayerActivity_ViewBinding implements Unbinder {
  private GoogleCastPlayerActivity target;

  public GoogleCastPlayerActivity_ViewBinding(GoogleCastPlayerActivity target) {
    // The decor view is the root of the whole window, so both toolbar and content ids can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public GoogleCastPlayerActivity_ViewBinding(GoogleCastPlayerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPlayerSeekBar = Utils.findRequiredViewAsType(source, R.id.playerseekbar, "field 'mPlayerSeekBar'", PlayerSeekBar.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'mStart'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'mEnd'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.pageview, "field 'mImageView'", ImageView.class);
    target.mCastBackgroundImage = Utils.findRequiredViewAsType(source, R.id.cast_background_image, "field 'mCastBackgroundImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoogleCastPlayerActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPlayerSeekBar = null;
    target.mStart = null;
    target.mEnd = null;
    target.mImageView = null;
    target.mCastBackgroundImage = null;
  }
}
