/*
 * Binds the optional toolbar into a JallalioActivity: inject looks it up by id and casts it into
 * mToolbar, and reset sets the field back to null.
 */
package de.jallalio.app.android;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class JallalioActivity$$ViewInjector<T extends de.jallalio.app.android.JallalioActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
  }
}
