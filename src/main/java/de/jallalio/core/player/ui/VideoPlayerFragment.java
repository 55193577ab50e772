/*
 * Hosts the video player UI inside an AppCompatActivity by building a PlayerFeatureHost of many
 * features and forwarding fragment lifecycle and menu calls to it. A play request does not start
 * at once: play returns a parameter builder and posts a PendingPlayRequest to the view, so the
 * caller can finish configuring the builder before it is built on a later turn of the main loop.
 * The last built parameters are saved in the instance state and replayed after recreation.
 * featureHost exists only between onCreateView and onDestroyView, so the public accessors need
 * that window.
 */
package de.jallalio.core.player.ui;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.core.player.factory.VideoPlayerFactory;
import de.jallalio.core.player.ui.impl.ExtendedPlayerFeatureHost;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.core.player.ui.impl.features.AudioCapabilitiesFeature;
import de.jallalio.core.player.ui.impl.features.DataSaverStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.NetworkStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.PauseOnRestrictionFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackEndedFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackQualityRestrictionFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackRestrictionProducerFeature;
import de.jallalio.core.player.ui.impl.features.PlayerAudioFocusFeature;
import de.jallalio.core.player.ui.impl.features.PlayerEventsFeature;
import de.jallalio.core.player.ui.impl.features.PlayerInstanceFeature;
import de.jallalio.core.player.ui.impl.features.PlayerInstanceStateFeature;
import de.jallalio.core.player.ui.impl.features.TimberLogFeature;
import de.jallalio.core.player.ui.impl.features.UiAspectRatioViewFeature;
import de.jallalio.core.player.ui.impl.features.UiBufferingProgressFeature;
import de.jallalio.core.player.ui.impl.features.UiFullScreenModeFeature;
import de.jallalio.core.player.ui.impl.features.UiOverlayBrightness;
import de.jallalio.core.player.ui.impl.features.UiOverlayVolume;
import de.jallalio.core.player.ui.impl.features.UiPlayPauseFeature;
import de.jallalio.core.player.ui.impl.features.UiPlaybackProgressFeature;
import de.jallalio.core.player.ui.impl.features.UiPlayerMessagesFeature;
import de.jallalio.core.player.ui.impl.features.UiPlayerToolbarCompatibilityFeature;
import de.jallalio.core.player.ui.impl.features.UiPlayerToolbarFeature;
import de.jallalio.core.player.ui.impl.features.UiPlayerToolbarLanguageFeature;
import de.jallalio.core.player.ui.impl.features.UiShutterViewFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

import rx.Observable;

/**
 * Simple fragment wrapper as a reference implementation.
 */
public class VideoPlayerFragment extends Fragment {

    /**
     * Bundle key under which the last built parameters survive recreation.
     */
    private static final String EXT_PARAMETERS = "parameters";

    private PlayerFeatureHost featureHost;

    /**
     * At most one request is queued; the field is cleared when it runs or is cancelled.
     */
    private PendingPlayRequest pendingOnCreatePlayer;

    /**
     * Set only when a pending request runs or from saved state, so it is null until the first
     * request has been built.
     */
    private VideoPlayerParameters parameters;
    private VideoPlayerCallbacks callbacks;
    private View view;

    /**
     * A missing fragment also throws, since null fails the instanceof check; the host returned is
     * null if that fragment's view is not yet created or already destroyed.
     */
    public static PlayerFeatureHost getFeatureHost(FragmentActivity activity, @IdRes int fragmentId) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(fragmentId);
        if (!(fragment instanceof VideoPlayerFragment)) {
            throw new IllegalStateException("VideoPlayerFragment not found. Did you add it to your layout.xml file?");
        }
        VideoPlayerFragment playerFragment = (VideoPlayerFragment) fragment;
        return playerFragment.featureHost;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AppCompatActivity context = getAppCompatActivity();
        view = inflater.inflate(R.layout.fragment_videoplayer, container, false);

        // Features are added in the order listed, grouped as player core, playback restrictions,
        // then UI and logging.
        featureHost = new ExtendedPlayerFeatureHost(context)
                .with(new PlayerInstanceFeature())
                .with(new PlayerInstanceStateFeature())
                .with(new PlayerAudioFocusFeature())
                .with(new NetworkStateProducerFeature())
                .with(DataSaverStateProducerFeature.create())
                // restrict playback
                .with(new PlaybackRestrictionProducerFeature())
                .with(new PlaybackQualityRestrictionFeature())
                .with(new PauseOnRestrictionFeature())
                .with(new AudioCapabilitiesFeature())
                // activity UI logic features
                .with(new UiShutterViewFeature())
                .with(new UiAspectRatioViewFeature())
                .with(new UiPlayPauseFeature())
                .with(new UiPlaybackProgressFeature())
                .with(new UiBufferingProgressFeature())
                .with(new UiFullScreenModeFeature(context))
                .with(new UiPlayerToolbarFeature(context, this))
                .with(new UiPlayerToolbarLanguageFeature())
                .with(new UiPlayerMessagesFeature(getId(), context))
                .with(new UiOverlayBrightness(getActivity().getWindow()))
                .with(new UiOverlayVolume(getActivity().getWindow()))
                .with(new UiPlayerToolbarCompatibilityFeature())
                .with(new PlaybackEndedFeature(context))
                .with(new PlayerEventsFeature())
                .with(new TimberLogFeature(true));

        // Features get the saved state before any restored play request runs, because that request
        // is only posted here and runs later.
        featureHost.dispatchOnCreate(view, savedInstanceState);

        if (savedInstanceState != null) {
            parameters = savedInstanceState.getParcelable(EXT_PARAMETERS);
            // A restore is queued only when parameters were saved, so the request without a
            // builder always finds non-null parameters.
            if (parameters != null) {
                view.post(this.pendingOnCreatePlayer = new PendingPlayRequest());
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        featureHost.dispatchOnStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        featureHost.dispatchOnSaveInstanceState(outState);
        outState.putParcelable(EXT_PARAMETERS, parameters);
    }

    @Override
    public void onStop() {
        // Features stop before the fragment's own onStop, the reverse of onStart, where super runs
        // first.
        featureHost.dispatchOnStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removing a queued request first keeps it from calling play after unplay and the destroy
        // dispatch.
        cancelPendingPlayRequest();
        ((PlayerInstanceFeature) featureHost.getFeature(PlayerInstanceFeature.class)).unplay();

        featureHost.dispatchOnDestroy();
        // Cleared after the destroy dispatch; later calls to the accessors or menu callbacks throw
        // until onCreateView runs again.
        featureHost = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        featureHost.dispatchOnCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final UiPlayerToolbarFeature toolbarFeature = featureHost.getFeature(UiPlayerToolbarFeature.class);
        // Returns false, leaving the item to other handlers, when no toolbar feature is
        // registered.
        return toolbarFeature != null && toolbarFeature.onOptionsItemSelected(item);
    }

    private void cancelPendingPlayRequest() {
        if (pendingOnCreatePlayer != null) {
            view.removeCallbacks(pendingOnCreatePlayer);
            pendingOnCreatePlayer = null;
        }
    }

    private AppCompatActivity getAppCompatActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            throw new IllegalArgumentException("VideoPlayerFragment can only be hosted by AppCompatActivity.class" +
                    ", actual activity is " + activity);
        }
        return (AppCompatActivity) activity;
    }

    /**
     * Replaces any queued request, so only the metadata from the most recent call is played. The
     * builder is built when the posted request runs, so settings applied to the returned builder
     * in the same call chain take effect; the view must already exist.
     */
    public VideoPlayerParameters.Builder play(MediaMetadata metadata) {
        cancelPendingPlayRequest();
        final VideoPlayerParameters.Builder builder = new VideoPlayerParameters.Builder(metadata);
        view.post(this.pendingOnCreatePlayer = new PendingPlayRequest(builder));
        return builder;
    }

    /**
     * Creates the holder on first use; the pending request passes this same instance to the
     * player, so callbacks set on it before the request runs are included.
     */
    public VideoPlayerCallbacks withCallbacks() {
        if (callbacks == null) {
            callbacks = new VideoPlayerCallbacks();
        }
        return callbacks;
    }

    public Observable<VideoPlayerEvent> getPlayerEvents() {
        return ((PlayerEventsFeature) featureHost.getFeature(PlayerEventsFeature.class)).getPlayerEvents();
    }

    public VideoPlayerFactory getVideoPlayerFactory() {
        return ((PlayerInstanceFeature) featureHost.getFeature(PlayerInstanceFeature.class)).getVideoPlayerFactory();
    }

    /**
     * Runnable posted to the fragment view that turns a stored builder, or the restored
     * parameters, into a play call on the player instance feature.
     */
    private class PendingPlayRequest implements Runnable {

        private final VideoPlayerParameters.Builder builder;

        public PendingPlayRequest(final VideoPlayerParameters.Builder builder) {
            this.builder = builder;
        }

        // Restores playback with the parameters from the saved instance state
        public PendingPlayRequest() {
            builder = null;
        }

        @Override
        public void run() {
            // True for a call from play, false for a restore; handed to the player feature as the
            // third argument.
            final boolean isNewRequest = builder != null;
            if (isNewRequest) {
                parameters = builder.build();
            }

            // Falls back to an empty holder when withCallbacks was never called, so play always
            // receives a non-null object.
            if (callbacks == null) {
                callbacks = new VideoPlayerCallbacks();
            }

            PlayerInstanceFeature playerInstanceFeature = (PlayerInstanceFeature) featureHost.getFeature(PlayerInstanceFeature.class);
            playerInstanceFeature.play(Preconditions.checkNotNull(parameters), callbacks, isNewRequest);
            // Cleared once done so cancelPendingPlayRequest no longer tries to remove it.
            pendingOnCreatePlayer = null;
        }
    }
}
