/*
 * Keeps one process-wide table from implementation names to player factories, filled at startup
 * and read when a player is needed. Registering asks the implementation for its factory once and
 * stores it under the name; registering the same name again throws instead of replacing it. One
 * name can be marked as the default, which getDefaultFactory resolves through the same table.
 */
package de.jallalio.core.player.factory;

import android.support.v4.util.ArrayMap;

/**
 * Should be used in the App.onCreate() method
 */
public final class VideoPlayerImplRegistry {

    private static final VideoPlayerImplRegistry INSTANCE = new VideoPlayerImplRegistry();

    private final ArrayMap<String, VideoPlayerFactory> registeredFactories = new ArrayMap<>(1);
    private String defaultImplRegistryName;

    private VideoPlayerImplRegistry() {
    }

    public static VideoPlayerImplRegistry get() {
        return INSTANCE;
    }

    public void registerImpl(String implRegistryName, VideoPlayerImpl videoPlayerImpl) {
        VideoPlayerFactory existingFactory = registeredFactories.get(implRegistryName);
        if (existingFactory != null) {
            throw new IllegalArgumentException("Player implementation with name \"" + implRegistryName + "\" is already registered: " + existingFactory);
        }

        // The implementation is passed to itself as the argument, so the factory is built from the
        // very object being registered.
        VideoPlayerFactory factory = videoPlayerImpl.createVideoPlayerFactory(videoPlayerImpl);
        registeredFactories.put(implRegistryName, factory);
    }

    /**
     * Removing the default's name leaves defaultImplRegistryName set, so getDefaultFactory then
     * throws from getFactory.
     */
    public void unregisterImpl(final String implRegistryName) {
        registeredFactories.remove(implRegistryName);
    }

    public void registerDefaultImpl(String implRegistryName, VideoPlayerImpl videoPlayerImpl) {
        // Registering first means a duplicate name throws before the default name changes.
        registerImpl(implRegistryName, videoPlayerImpl);
        defaultImplRegistryName = implRegistryName;
    }

    public VideoPlayerFactory getFactory(String implRegistryName) {
        VideoPlayerFactory factory = registeredFactories.get(implRegistryName);
        if (factory == null) {
            throw new IllegalStateException("Make sure you registered player implementation with VideoPlayerRegistry.get()." +
                    "register() method in Application.onCreate()");
        }
        return factory;
    }

    public VideoPlayerFactory getDefaultFactory() {
        if (defaultImplRegistryName == null) {
            throw new IllegalStateException("Make sure you call VideoPlayerRegistry.get().registerDefault(\"exo\", new ExoVideoPlayerImpl()) " +
                    "in Application.onCreate() or provide a playerImplName");
        }
        return getFactory(defaultImplRegistryName);
    }
}
