/*
 * Writes a one-minute DASH manifest with one video set and two audio sets, en and de, into the
 * app's files. It registers an ExoPlayer-based implementation under a test key and plays the
 * manifest through two players that share one PlayerInstanceStateFeature. The feature's hooks are
 * called around each player in the order created, prepared, released. After the first player
 * selects de audio and plays for 5 s, the second must come up playing near that position with de
 * still selected.
 */
package de.jallalio.core.player.ui.impl.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exo.JallalioExoPlayerImpl;
import de.jallalio.core.player.factory.VideoPlayerConfiguration;
import de.jallalio.core.player.factory.VideoPlayerFactory;
import de.jallalio.core.player.factory.VideoPlayerImplRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The position, play state and audio language of a released player are carried into the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerInstanceStateFeatureTest {

    /**
     * mediaPresentationDuration PT1M gives the 60,000 ms that is checked on the second player; the
     * segment files it names are not written.
     */
    private static final String MANIFEST = "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT1M\">"
            + "<Period id=\"0\">"
            + "<AdaptationSet mimeType=\"video/mp4\"><SegmentTemplate media=\"v-$Number$.m4s\" initialization=\"v-init.mp4\" duration=\"4\"/>"
            + "<Representation id=\"v1\" bandwidth=\"800000\" width=\"640\" height=\"360\"/></AdaptationSet>"
            + "<AdaptationSet mimeType=\"audio/mp4\" lang=\"en\"><SegmentTemplate media=\"en-$Number$.m4s\" duration=\"4\"/>"
            + "<Representation id=\"a-en\" bandwidth=\"64000\"/></AdaptationSet>"
            + "<AdaptationSet mimeType=\"audio/mp4\" lang=\"de\"><SegmentTemplate media=\"de-$Number$.m4s\" duration=\"4\"/>"
            + "<Representation id=\"a-de\" bandwidth=\"64000\"/></AdaptationSet>"
            + "</Period></MPD>";

    @Test
    public void nextPlayerResumesWherePreviousOneWasReleased() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File manifest = new File(app.getFilesDir(), "movie.mpd");
        try (FileOutputStream out = new FileOutputStream(manifest)) {
            out.write(MANIFEST.getBytes(StandardCharsets.UTF_8));
        }
        // The configuration uses a plain Application, so the app's own startup does not run, and
        // the implementation is registered here by hand.
        VideoPlayerImplRegistry.get().registerImpl("exo-test", new JallalioExoPlayerImpl());
        VideoPlayerFactory factory = VideoPlayerImplRegistry.get().getFactory("exo-test");
        MediaResourceLocator locator = MediaResourceLocator.fromUrl(Uri.fromFile(manifest).toString());
        PlayerInstanceStateFeature feature = new PlayerInstanceStateFeature();

        VideoPlayer first = factory.createVideoPlayer(app, locator, new VideoPlayerConfiguration());
        feature.onPlayerCreated(first);
        first.prepare();
        waitUntilPrepared(first);
        feature.onPlayerPrepared(first);
        // Picks the first format with language de in track group 1; the same index is read back
        // from the second player.
        first.getMediaControl().setSelectedTrackFormat(first.getMediaControl().getTrackFormat(1, format -> "de".equals(format.language)));
        first.getPlaybackControl().setPlaying(true);
        // Position follows the fake clock, so 5 s of looper time with playback on must give
        // exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(5000, first.getPlaybackControl().getPosition());
        // The feature sees the release while the first player is still alive, before release() is
        // called.
        feature.onPlayerReleased(first, true);
        first.release();

        VideoPlayer next = factory.createVideoPlayer(app, locator, new VideoPlayerConfiguration());
        feature.onPlayerCreated(next);
        next.prepare();
        waitUntilPrepared(next);
        feature.onPlayerPrepared(next);

        assertEquals(60000, next.getPlaybackControl().getDuration());
        assertTrue(next.getPlaybackControl().isPlaying());
        int position = next.getPlaybackControl().getPosition();
        // The second player resumes from 5000 ms, but the looper time spent while it prepares may
        // move it on, so anything below 6000 ms passes.
        assertTrue("position " + position, position >= 5000 && position < 6000);
        assertEquals("de", next.getMediaControl().getSelectedTrackFormat(1).language);
    }

    /** The manifest is read on a worker thread, so the main looper is run until the player knows its duration. */
    private static void waitUntilPrepared(VideoPlayer player) throws InterruptedException {
        // At most 2000 rounds of 5 ms real sleep and 10 ms looper time, about 10 s real and 20 s
        // fake. A duration of 0 means it is not yet known. The wait ends silently on timeout, so a
        // failed preparation shows up as failed assertions later.
        for (int i = 0; i < 2000 && player.getPlaybackControl().getDuration() == 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
