/*
 * Base for pluggable player features: a subclass overrides the lifecycle and player hooks it
 * needs, and every hook here has an empty body. BasePlayerFeatureHost reaches these hooks through
 * its event objects. The static dispatchAsFlatPlayerEvent turns one VideoPlayerEvent subtype into
 * the matching dispatchOn call on a host.
 */
package de.jallalio.core.player.ui.common;

import android.os.Bundle;
import android.view.View;

import de.a.a.a_2;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.VideoPlayerEvent;

public abstract class BasePlayerFeature<FH extends BasePlayerFeatureHost, C> extends a_2<FH, C> {

    protected void onCreate(View view, Bundle savedInstanceState) {}

    protected void onStart() {}

    protected void onStop() {}

    protected void onDestroy() {}

    protected void onPlayerCreated(VideoPlayer player) {}

    protected void onPlayerPrepared(VideoPlayer player) {}

    protected void onPlayerReady(VideoPlayer player) {}

    protected void onPlayerBuffering(VideoPlayer player) {}

    /**
     * isPlayerPrepared is the flag taken from the VideoPlayerReleased event.
     */
    protected void onPlayerReleased(VideoPlayer player, boolean isPlayerPrepared) {}

    protected void onPlayerError(VideoPlayer player, PlayerException error) {}

    /**
     * Dispatches a player event to the host's matching flat dispatch method.
     * The flattening is applied to enable a simple overriding in {@link BasePlayerFeature}.
     *
     * @param host The host to dispatch to.
     * @param event The player event.
     */
    public static void dispatchAsFlatPlayerEvent(BasePlayerFeatureHost host, VideoPlayerEvent event) {
         // Each branch casts only after its instanceof check, so the error and released branches
         // can read their extra fields.
         if (event instanceof VideoPlayerEvent.VideoPlayerCreated) {
             host.dispatchOnPlayerCreated(event.getVideoPlayer());
         } else if (event instanceof VideoPlayerEvent.VideoPlayerPrepared) {
             host.dispatchOnPlayerPrepared(event.getVideoPlayer());
         } else if (event instanceof VideoPlayerEvent.VideoPlayerReady) {
             host.dispatchOnPlayerReady(event.getVideoPlayer());
         } else if (event instanceof VideoPlayerEvent.VideoPlayerBuffering) {
             host.dispatchOnPlayerBuffering(event.getVideoPlayer());
         } else if (event instanceof VideoPlayerEvent.VideoPlayerReleased) {
             // Passes null as the completion callback, so released events that arrive this way ask
             // for no completion notice.
             host.dispatchOnPlayerReleased(event.getVideoPlayer(),
                     ((VideoPlayerEvent.VideoPlayerReleased) event).isPlayerPrepared(), null);
         } else if (event instanceof VideoPlayerEvent.VideoPlayerError) {
             host.dispatchOnPlayerError(event.getVideoPlayer(),
                     ((VideoPlayerEvent.VideoPlayerError) event).getError());
        } else {
             // Any other subtype ends here, and so does a null event, because instanceof is false
             // for null; the message then ends in "null".
             throw new IllegalArgumentException("There is no flat callback for " + event);
        }
    }
}
