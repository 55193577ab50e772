/*
 * Hosts a video player outside a fragment: it builds a feature host with a fixed set of player,
 * state, logging and UI features, inflates the player layout and forwards lifecycle calls to the
 * host. onCreate must run first, because onStart, onStop, onDestroy and play all dereference
 * featureHost. onDestroy sets featureHost to null, so after it only getView can be called without
 * a NullPointerException. Playback goes through the PlayerInstanceFeature held by the host.
 */
package de.jallalio.core.player.ui.impl.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.ui.MediaMetadata;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.ExtendedPlayerFeatureHost;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.core.player.ui.impl.features.DataSaverStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.NetworkStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.PauseOnRestrictionFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackRestrictionProducerFeature;
import de.jallalio.core.player.ui.impl.features.PlayerInstanceFeature;
import de.jallalio.core.player.ui.impl.features.PlayerInstanceStateFeature;
import de.jallalio.core.player.ui.impl.features.TimberLogFeature;
import de.jallalio.core.player.ui.impl.features.UiBufferingProgressFeature;
import de.jallalio.core.player.ui.impl.features.UiPlayPauseFeature;

public class AttachableVideoPlayer {

    /**
     * Null until onCreate runs and null again after onDestroy.
     */
    private PlayerFeatureHost featureHost;
    private View              view;


    @SuppressLint("InflateParams")
    public void onCreate(final Context context) {
        this.featureHost = new ExtendedPlayerFeatureHost(context)
                .with(new PlayerInstanceFeature())
                .with(new PlayerInstanceStateFeature())
                .with(new PauseOnRestrictionFeature())
                .with(new NetworkStateProducerFeature())
                .with(DataSaverStateProducerFeature.create())
                .with(new PlaybackRestrictionProducerFeature())
                .with(new TimberLogFeature(true))
                .with(new UiPlayPauseFeature())
                .with(new UiBufferingProgressFeature());

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout attributes of the root element are not
        // applied and the view is not attached anywhere here; getView returns it to the caller.
        this.view = inflater
                .inflate(R.layout.fragment_videoplayer, null);

        // Features receive the inflated view only after the host holds every feature added above.
        this.featureHost.dispatchOnCreate(view, null);
    }


    public void onStart() {
        featureHost.dispatchOnStart();
    }


    public void onStop() {
        featureHost.dispatchOnStop();
    }


    public void onDestroy() {
        // Playback is stopped through the player feature before destroy is dispatched to all
        // features.
        featureHost.getFeature(PlayerInstanceFeature.class).unplay();
        featureHost.dispatchOnDestroy();
        this.featureHost = null;
    }


    public void play(final MediaResourceLocator locator) {
        // The metadata carries only the locator, and each call builds new parameters and new empty
        // callbacks.
        final VideoPlayerParameters vpp = new VideoPlayerParameters.Builder(new MediaMetadata.Builder().withMediaResourceLocator(locator)
                .build())
                .build();

        final VideoPlayerCallbacks callbacks = new VideoPlayerCallbacks();
        featureHost.getFeature(PlayerInstanceFeature.class).play(vpp, callbacks, true);
    }


    public View getView() {
        return view;
    }
}
