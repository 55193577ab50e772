/*
 * Parses app deep links with JallalioDeepLinkParser and checks the parts it takes from the URI:
 * type, numeric id, action and playback position, and when a link counts as valid.
 */
package de.jallalio.app.android.clean.deeplinking.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import de.jallalio.app.android.clean.deeplinking.DeepLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uses a plain Application, so the app's own application class does not start for these
 * parser-only tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JallalioDeepLinkParserTest {

    private final JallalioDeepLinkParser parser = new JallalioDeepLinkParser();

    @Test
    public void parsesTypeIdActionAndPosition() {
        // The expected fields are movie as the type, 123 as the id, play as the action and 5000 as
        // the position from the query.
        DeepLink link = parser.parseFromUri(Uri.parse("jallalio://movie/123/play?position=5000"));

        assertTrue(link.isValid());
        assertEquals(DeepLink.AssetType.MOVIE, link.getAssetType());
        assertEquals(123, link.getAssetId());
        assertEquals(DeepLink.AssetAction.PLAY, link.getAssetAction());
        assertEquals(5000, link.getPlaybackPosition());
    }

    @Test
    public void assetLinkWithoutNumericIdIsInvalid() {
        // The id is not numeric, so the link is invalid. The type then falls back to UNKNOWN,
        // while the action stays at its default VIEW.
        DeepLink link = parser.parseFromUri(Uri.parse("jallalio://series/abc"));

        assertFalse(link.isValid());
        assertEquals(DeepLink.AssetType.UNKNOWN, link.getAssetType());
        assertEquals(DeepLink.AssetAction.VIEW, link.getAssetAction());
    }

    @Test
    public void homeNeedsNoId() {
        // home carries no id, and the link is still valid.
        DeepLink link = parser.parseFromUri(Uri.parse("jallalio://home"));

        assertTrue(link.isValid());
        assertEquals(DeepLink.AssetType.HOME, link.getAssetType());
    }
}
