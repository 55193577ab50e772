/*
 * Checks that AlphaDesaturateTransformation returns a bitmap other than the loader's. The
 * BitmapPool is backed by a plain list: get hands back the first pooled bitmap, and put always
 * adds. After the transform, the input resource is recycled as Glide does, which puts the cover
 * into the pool. The bitmap then taken from the pool must not be recycled, so the transformation
 * must not have recycled the cover itself.
 */
package de.jallalio.app.android.assetdetail;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

/** The greyed cover: a new bitmap, the loader's own one left to the loader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlphaDesaturateTransformationTest {

    @Test
    public void theLoadersBitmapStaysUsableForItsCacheAndPool() {
        List<Bitmap> pooled = new ArrayList<>();
        BitmapPool pool = new BitmapPool() {
            @Override
            public Bitmap get(int width, int height, Bitmap.Config config) {
                // Null on an empty pool tells the caller to allocate a new bitmap.
                return pooled.isEmpty() ? null : pooled.remove(0);
            }

            @Override
            public boolean put(Bitmap bitmap) {
                return pooled.add(bitmap);
            }
        };
        Bitmap cover = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        Resource<Bitmap> loaded = BitmapResource.obtain(cover, pool);

        Resource<Bitmap> greyed = new AlphaDesaturateTransformation(pool).transform(loaded, 40, 60);
        // The loader releases the resource it handed in, as it does for any result other than that resource.
        loaded.recycle();

        assertNotSame(cover, greyed.get());
        Bitmap reused = pool.get(40, 60, Bitmap.Config.ARGB_8888);
        assertFalse(reused.isRecycled());
    }
}
