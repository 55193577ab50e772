/*
 * Binds WebInfoActivity's view fields to views found by id and clears them again on unbind. The
 * constructor looks up each id under the given root view, and unbind nulls the same four fields.
 * Unbinding may happen only once.
 */
package de.jallalio.app.android.webinfo.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class WebInfoActivity_ViewBinding implements Unbinder {
  private WebInfoActivity target;

  public WebInfoActivity_ViewBinding(WebInfoActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public WebInfoActivity_ViewBinding(WebInfoActivity target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, when the id is missing or, for the typed ones, the
    // view has another class.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.loading, "field 'loadingSpinner'");
    target.webInfoScrollView = Utils.findRequiredViewAsType(source, R.id.main_webinfo_view, "field 'webInfoScrollView'", ScrollView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    // content_view_part2 is optional. A layout without it leaves secondContentView null, which
    // setText tolerates.
    target.secondContentView = Utils.findOptionalViewAsType(source, R.id.content_view_part2, "field 'secondContentView'", TextView.class);
  }

  @Override
  public void unbind() {
    WebInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSpinner = null;
    target.webInfoScrollView = null;
    target.contentView = null;
    target.secondContentView = null;
  }
}
