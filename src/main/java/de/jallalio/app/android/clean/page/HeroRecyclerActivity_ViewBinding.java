/*
 * Binds the hero_scroll_view view of a HeroRecyclerActivity into its mRecyclerView field, looking
 * it up from the window's decor view unless another root is given; unbind clears the field and can
 * run only once.
 */
package de.jallalio.app.android.clean.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class HeroRecyclerActivity_ViewBinding implements Unbinder {
  private HeroRecyclerActivity target;

  @UiThread
  public HeroRecyclerActivity_ViewBinding(HeroRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeroRecyclerActivity_ViewBinding(HeroRecyclerActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hero_scroll_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeroRecyclerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
