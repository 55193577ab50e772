/*
 * Binds the required item_text view of an inflated row into a LinkedTextAdapter ViewHolder's
 * mItemText, casting it to TextView. reset then clears that field so the holder no longer refers
 * to the view.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

/**
 * Auto-generated Code by ButterKnife
 */
public class LinkedTextAdapter$ViewHolder$$ViewInjector<T extends de.jallalio.app.android.ui.adapter.LinkedTextAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_text, "field 'mItemText'");
        target.mItemText = (TextView) finder.castView(view, R.id.item_text, "field 'mItemText'");
    }

    @Override public void reset(T target) {
        target.mItemText = null;
    }
}
