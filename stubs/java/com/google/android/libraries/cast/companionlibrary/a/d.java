// Stand-in for the Cast Companion Library's Utils (obfuscated): MediaInfo to and from a Bundle.
package com.google.android.libraries.cast.companionlibrary.a;

import android.os.Bundle;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;

public final class d {
    private d() {
    }

    /** mediaInfoToBundle */
    public static Bundle a(MediaInfo info) {
        return Utils.mediaInfoToBundle(info);
    }

    /** bundleToMediaInfo */
    public static MediaInfo a(Bundle bundle) {
        return Utils.bundleToMediaInfo(bundle);
    }
}
