/*
 * Dagger members injector for PlayerVersionPreference, reached when the preference's injectWith
 * calls the component's inject during its constructor. injectMembers pulls one value from the
 * stored provider per call and passes it to the static setter.
 */
package de.jallalio.app.android.clean.settings.preferences;

import dagger.MembersInjector;

import de.jallalio.core.player.factory.VideoPlayerImpl;

import javax.inject.Provider;

/**
 * Fills PlayerVersionPreference.mJallalioExoPlayerImpl from the provider of VideoPlayerImpl.
 */
public final class PlayerVersionPreference_MembersInjector
        implements MembersInjector<PlayerVersionPreference> {
    /**
     * Set once by the constructor and never replaced.
     */
    private final Provider<VideoPlayerImpl> mJallalioExoPlayerImplProvider;

    public PlayerVersionPreference_MembersInjector(
            Provider<VideoPlayerImpl> mJallalioExoPlayerImplProvider) {
        this.mJallalioExoPlayerImplProvider = mJallalioExoPlayerImplProvider;
    }

    public static MembersInjector<PlayerVersionPreference> create(
            Provider<VideoPlayerImpl> mJallalioExoPlayerImplProvider) {
        return new PlayerVersionPreference_MembersInjector(mJallalioExoPlayerImplProvider);
    }

    @Override
    public void injectMembers(PlayerVersionPreference instance) {
        // Each call asks the provider again, and whether the same player comes back depends on its
        // binding.
        injectMJallalioExoPlayerImpl(instance, mJallalioExoPlayerImplProvider.get());
    }

    public static void injectMJallalioExoPlayerImpl(
            PlayerVersionPreference instance,
            VideoPlayerImpl mJallalioExoPlayerImpl) {
        // Writes the package-private field directly, so this class must stay in the same package
        // as the preference.
        instance.mJallalioExoPlayerImpl = mJallalioExoPlayerImpl;
    }
}
