/*
 * Binds the two views that the movies overview activity declares, after the base injector has
 * bound those of JallalioActivity. Each view is looked up by id in the source, and
 * findRequiredView fails when the id is absent. reset clears both fields after the base reset.
 */
package de.jallalio.app.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FilmeOverviewActivity$$ViewInjector<T extends de.jallalio.app.android.ui.activity.FilmeOverviewActivity>
        extends de.jallalio.app.android.JallalioActivity$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the base injector first also binds the views declared in JallalioActivity.
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, de.jallalio.app.android.R.id.home_view_top, "field 'mHomeViewTop'");
        target.mHomeViewTop = view;
        view = finder.findRequiredView(source, de.jallalio.app.android.R.id.home_framelayout_container, "field 'mHomeFramelayoutContainer'");
        // castView converts the found view to FrameLayout, and the field name string is used in
        // its error message.
        target.mHomeFramelayoutContainer = finder.<android.widget.FrameLayout>castView(view, de.jallalio.app.android.R.id.home_framelayout_container, "field 'mHomeFramelayoutContainer'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        target.mHomeViewTop = null;
        target.mHomeFramelayoutContainer = null;
    }
}
