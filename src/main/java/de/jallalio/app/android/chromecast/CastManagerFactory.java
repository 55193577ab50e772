/*
 * Creates and initializes the backend cast manager with the given context, first setting its
 * static debug flag, which applies to every instance.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;

import de.jallalio.app.android.chromecast.mxd.MXDCastManager;

public class CastManagerFactory {

    public static CastManager newInstance( Context context, boolean debugOutput)
    {
        MXDCastManager.DEBUG = debugOutput;

        MXDCastManager castManager = new MXDCastManager();
        castManager.initialize(context);
        return castManager;
    }

}
