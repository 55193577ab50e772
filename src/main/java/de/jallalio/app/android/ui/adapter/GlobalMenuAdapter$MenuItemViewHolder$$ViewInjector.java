/*
 * Fills a MenuItemViewHolder's view fields from an inflated global-menu row: inject looks up the
 * icon, label and container by resource id and assigns them, and reset sets all three back to null
 * so the holder no longer refers to the row's views.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

/**
 * Auto-generated Code by ButterKnife
 */
public class GlobalMenuAdapter$MenuItemViewHolder$$ViewInjector<T extends de.jallalio.app.android.ui.adapter.GlobalMenuAdapter.MenuItemViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The icon is looked up as optional, so a row layout without it leaves ivIcon null instead
        // of failing injection.
        view = finder.findOptionalView(source, R.id.ivIcon, null);
        target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
        target.tvLabel = (TextView) finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
        view = finder.findRequiredView(source, R.id.tvContainer, "field 'tvContainer'");
        target.tvContainer = view;
    }

    @Override public void reset(T target) {
        target.ivIcon = null;
        target.tvLabel = null;
        target.tvContainer = null;
    }
}
