// Stand-in for the obfuscated name of Glide's TransformationUtils: a(from, to) carries the alpha flag over.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class p {
    public static void a(Bitmap toTransform, Bitmap outBitmap) {
        if (outBitmap != null) {
            outBitmap.setHasAlpha(toTransform.hasAlpha());
        }
    }
}
