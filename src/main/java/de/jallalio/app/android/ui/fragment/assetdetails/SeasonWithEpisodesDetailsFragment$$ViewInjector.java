/*
 * Binds the season fragment's episode list field to the RecyclerView with the matching id in the
 * inflated layout, and clears that field again on reset.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class SeasonWithEpisodesDetailsFragment$$ViewInjector<T extends de.jallalio.app.android.ui.fragment.assetdetails.SeasonWithEpisodesDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife throws here if the layout lacks this id, and its message names the field as
    // quoted.
    view = finder.findRequiredView(source, R.id.season_details_episodes_recyler_view, "field 'mEpisodesRecyclerView'");
    target.mEpisodesRecyclerView = (RecyclerView) finder.castView(view, R.id.season_details_episodes_recyler_view, "field 'mEpisodesRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mEpisodesRecyclerView = null;
  }
}
