/*
 * Glide transformation that draws an image faintly over a solid dark grey background. A new bitmap
 * the size of the source is filled with the opaque grey, then the source is drawn with a paint
 * whose alpha is 47 of 255, about 18% opacity. The requested outWidth and outHeight are not used,
 * and the result is wrapped with the given bitmap pool so Glide can recycle it.
 */
package de.jallalio.app.android.assetdetail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class AlphaDesaturateTransformation implements Transformation<Bitmap> {

     public static final int BACKGROUND_GREY = Color.argb(255, 43, 50, 56);

     public static final int ALPHA = 47;

     protected BitmapPool mBitmapPool;

     public AlphaDesaturateTransformation(BitmapPool bitmapPool) {
          mBitmapPool = bitmapPool;
     }

     @Override
     public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {

          Bitmap source = resource.get();
          int width = source.getWidth();
          int height = source.getHeight();
          Bitmap bmp = Bitmap.createBitmap(width, height, source.getConfig());

          Canvas canvas = new Canvas(bmp);

          Paint paint = new Paint();

          // paint the color the cover will blend on
          canvas.drawColor(BACKGROUND_GREY);

          // transparent overlay
          paint.setARGB(ALPHA, 0, 0, 0);
          canvas.drawBitmap(source, 0, 0, paint);

          return BitmapResource.obtain(bmp, mBitmapPool);
     }

     @Override
     public String getId() {
          // Glide uses this string as part of the cache key for transformed images.
          return "Alpha transformation";
     }

}
