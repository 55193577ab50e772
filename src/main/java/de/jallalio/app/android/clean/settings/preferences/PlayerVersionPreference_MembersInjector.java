package de.jallalio.app.android.clean.settings.preferences;

import a.b_2;

import de.jallalio.core.player.factory.VideoPlayerImpl;

import javax.a.a_2;

/**
 * Fills PlayerVersionPreference.mJallalioExoPlayerImpl from the provider of VideoPlayerImpl.
 */
public final class PlayerVersionPreference_MembersInjector
        implements b_2<PlayerVersionPreference> {
    private final a_2<VideoPlayerImpl> mJallalioExoPlayerImplProvider;

    public PlayerVersionPreference_MembersInjector(
            a_2<VideoPlayerImpl> mJallalioExoPlayerImplProvider) {
        this.mJallalioExoPlayerImplProvider = mJallalioExoPlayerImplProvider;
    }

    public static b_2<PlayerVersionPreference> create(
            a_2<VideoPlayerImpl> mJallalioExoPlayerImplProvider) {
        return new PlayerVersionPreference_MembersInjector(mJallalioExoPlayerImplProvider);
    }

    @Override
    public void injectMembers(PlayerVersionPreference instance) {
        // Asks the provider for a VideoPlayerImpl on every call, then assigns it.
        injectMJallalioExoPlayerImpl(instance, mJallalioExoPlayerImplProvider.get());
    }

    /**
     * Writes the field directly, which is why the field cannot be private.
     */
    public static void injectMJallalioExoPlayerImpl(
            PlayerVersionPreference instance,
            VideoPlayerImpl mJallalioExoPlayerImpl) {
        instance.mJallalioExoPlayerImpl = mJallalioExoPlayerImpl;
    }
}
