/*
 * Binds SeriesOverviewActivity's two view fields from the layout after the parent injector binds
 * its own; reset clears them again, also after calling the parent.
 */
package de.jallalio.app.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import de.jallalio.app.android.JallalioActivity$$ViewInjector;
import de.jallalio.app.android.R;

public class SeriesOverviewActivity$$ViewInjector<T extends SeriesOverviewActivity> extends JallalioActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is absent. The top view is
    // stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.home_view_top, "field 'mHomeViewTop'");
    target.mHomeViewTop = view;
    view = finder.findRequiredView(source, R.id.home_framelayout_container, "field 'mHomeFramelayoutContainer'");
    target.mHomeFramelayoutContainer = (FrameLayout) finder.castView(view, R.id.home_framelayout_container, "field 'mHomeFramelayoutContainer'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mHomeViewTop = null;
    target.mHomeFramelayoutContainer = null;
  }
}
