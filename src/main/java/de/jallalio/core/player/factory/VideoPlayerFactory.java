package de.jallalio.core.player.factory;

import android.content.Context;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;

import java.util.UUID;

/**
 * Factory interface which is used by player UI to create a player.
 *
 * Player UI does not use SDK players directly, but VideoPlayer wrapper, which could be
 * implemented differently. As soon as we choose which player implementation we would like to use,
 * we also implement the factory and register it in the Application.onCreate()
 */
public interface VideoPlayerFactory {

    /**
     * Creates the player instance.
     *
     * @param context       context
     * @param mediaLocator  media locator
     * @param configuration configuration
     * @return concrete implementation of {@link VideoPlayer} class
     */
    VideoPlayer createVideoPlayer(Context context, MediaResourceLocator mediaLocator, VideoPlayerConfiguration configuration);

    /**
     * Propose DRM scheme supported by the device.
     *
     * @param defaultDrmScheme uuid of the video stream DRM scheme
     * @return modified DRM scheme
     */
    VideoPlayer.DrmInfo createDeviceDrmInfo(UUID defaultDrmScheme);

    /**
     * @param factoryClass expected factory class
     * @return concrete implementation of a factory
     */
    <T extends ChildFactory> T getChildFactory(Class<T> factoryClass);

    /**
     * Marker type for extra factories returned by getChildFactory. T is bound to the class
     * argument, so callers need no cast.
     */
    interface ChildFactory {
    }
}
