/*
 * Installs the layout's toolbar as the activity's action bar with a back arrow, and finishes the
 * activity when the home item is selected. While a player configuration exists the toolbar shows
 * the media title and subtitle, and they are cleared when it is destroyed. onCreate must run
 * before the configuration callbacks, because they use the toolbar it finds.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerFragment;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;

/**
 * Integrate the player toolbar in the player activity. Go back to the previous screen will be
 * possible clicking the toolbar's navigation button.
 */
public class UiPlayerToolbarFeature extends PlayerFeature {

    private final AppCompatActivity activity;

    private Toolbar toolbar;

    public UiPlayerToolbarFeature(AppCompatActivity activity, VideoPlayerFragment fragment) {
        this.activity = activity;
        // Registers the fragment for options menu callbacks, so menu items from the player
        // features can appear in the toolbar.
        fragment.setHasOptionsMenu(true);
    }

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        // Fails at once with the given message if the layout has no toolbar with that id.
        toolbar = Preconditions.checkNotNull(Views.findViewById(contentView, R.id.mdp_toolbar),
                "feature requires Toolbar with @id:mdp_toolbar");
        activity.setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerConfigurationCreated(
            VideoPlayerParameters params, VideoPlayerCallbacks c,
            boolean shouldPlay) {
        // update toolbar title and subtitle
        toolbar.setTitle(params.getMediaMetadata().getTitle());
        toolbar.setSubtitle(params.getMediaMetadata().getSubtitle());
    }

    @Override
    public void onPlayerConfigurationDestroy() {
        // Cleared so no title from the previous media stays visible between configurations.
        toolbar.setTitle(null);
        toolbar.setSubtitle(null);
    }

    @Override
    public void onDestroy() {
        // The configuration callbacks use this field, so they are expected only between onCreate
        // and this call.
        toolbar = null;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon is reported as android.R.id.home; returning true marks it handled,
        // and false leaves other items to other handlers.
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
            return true;
        }
        return false;
    }
}
