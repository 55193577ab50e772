// Stand-in for the NexPlayer SDK's audio/video renderer factory.
package com.lanlaza.nexplayerengine;

import android.content.Context;

public class NexALFactory {

    private boolean mInitialized;

    public boolean init(Context context, String deviceModel, String strModel, int logLevel, int colorDepth) {
        // Ignores the other arguments and loads nothing; success only means the context was
        // non-null.
        mInitialized = context != null;
        return mInitialized;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void release() {
        mInitialized = false;
    }
}
