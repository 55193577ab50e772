package de.jallalio.core.player.factory;

import de.jallalio.core.player.VideoPlayer;

/**
 * Concrete player implementation which is registered in {@link VideoPlayerImplRegistry}
 *
 * @param <IMPL> expected implementation class, determined by child factory interface implementation
 */
public abstract class VideoPlayerImpl<IMPL> implements VideoPlayer.PlayerInfo {

    /**
     * VideoPlayerImplRegistry passes the instance itself as impl, so IMPL is expected to match the
     * subclass.
     */
    protected abstract VideoPlayerFactory createVideoPlayerFactory(IMPL impl);
}
