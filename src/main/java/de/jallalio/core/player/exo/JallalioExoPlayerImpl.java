/*
 * Registers the Jallalio ExoPlayer implementation with the player framework. It reports a fixed
 * name and version and supplies a JallalioVideoPlayerFactory bound to this instance.
 */
package de.jallalio.core.player.exo;

import de.jallalio.core.player.factory.VideoPlayerFactory;
import de.jallalio.core.player.factory.VideoPlayerImpl;

public final class JallalioExoPlayerImpl extends VideoPlayerImpl<JallalioExoPlayerImpl> {

    static final String NAME = "JallalioExoplayer";
    /**
     * Formats to "v1.8.0 (Exo: v1.5.12)". VERSION_CODE is kept separately and is not derived from
     * this string.
     */
    private static final String VERSION_NAME = String.format("v%s (Exo: v%s)", "1.8.0", "1.5.12");
    private static final int VERSION_CODE = 10800;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getVersionCode() {
        return VERSION_CODE;
    }

    @Override
    public String getVersionName() {
        return VERSION_NAME;
    }

    @Override
    protected VideoPlayerFactory createVideoPlayerFactory(final JallalioExoPlayerImpl playerImpl) {
        return new JallalioVideoPlayerFactory(playerImpl);
    }

}
