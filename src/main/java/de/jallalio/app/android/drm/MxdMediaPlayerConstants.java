/*
 * Media player error codes, numbered 0 for general, 1 for I/O and 2 for policy.
 */
package de.jallalio.app.android.drm;

public class MxdMediaPlayerConstants {

	public final static int PLAYER_ERROR_GENERAL = 0;
    public final static int PLAYER_ERROR_IO = 1;
    public final static int PLAYER_ERROR_POLICY = 2;

}
