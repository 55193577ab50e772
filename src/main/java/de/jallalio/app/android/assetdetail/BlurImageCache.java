/*
 * Provides one bitmap per image URL as an Rx Observable that does its work on the io scheduler and
 * delivers on the Android main thread. Each subscription looks the URL up in mBitmapLruCache under
 * mMutex. When the lookup returns null, the image is fetched through Glide, passed with
 * mBlurRadius to a helper, stored under the URL and emitted. Any exception thrown along the way is
 * passed to onError.
 */
package de.jallalio.app.android.assetdetail;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.i.e;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class BlurImageCache {

    private Context mContext;
    private e<String, Bitmap> mBitmapLruCache = new e<String, Bitmap>(2);
    /**
     * Guards every read and write of mBitmapLruCache, since subscriptions can run at the same time
     * on io threads.
     */
    private final Object mMutex = new Object();
    private int mBlurRadius;
    private static int DEFAULT_BLUR_RADIUS = 50;

    public BlurImageCache(Context context) {
        mBlurRadius = DEFAULT_BLUR_RADIUS;
        mContext = context;
    }

    public Observable<Bitmap> getBlurredImage(final String url) {
        return Observable.create((Observable.OnSubscribe<Bitmap>) subscriber -> {
                try {
                    Bitmap bitmap = null;
                    synchronized (mMutex) {
                        timber.log.Timber.v("getBlurredImage: mBitmapLruCache #=%d/%d",
                                mBitmapLruCache.c(),
                                mBitmapLruCache.b());
                        bitmap = mBitmapLruCache.b(url);
                    }
                    if (bitmap == null) {
                        timber.log.Timber.v("getBlurredImage: url=%s not found in mBitmapLruCache!", url);
                        Bitmap fetchedBitmap = fetchImage(url);
                        // If the subscriber left during the fetch, nothing is emitted and nothing
                        // is stored.
                        if (subscriber.isUnsubscribed()) {
                            return;
                        }
                        if (fetchedBitmap == null) {
                            subscriber.onError(new RuntimeException("Downloaded image erroneous for url="+url));
                            subscriber.onCompleted();
                            return;
                        }
                        bitmap = com.a.a.a_2.a(fetchedBitmap, mBlurRadius);
                        // The lock is not held during the fetch, so two subscriptions for the same
                        // URL can both miss and both fetch, and the later store comes second.
                        synchronized (mMutex) {
                            mBitmapLruCache.b(url, bitmap);
                        }
                    }
                    subscriber.onNext(bitmap);
                } catch (Exception exception) {
                    subscriber.onError(exception);
                }
                subscriber.onCompleted();
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Bitmap fetchImage(String url) throws Exception {
        timber.log.Timber.v("fetching: url=%s ...", url);
        return com.bumptech.glide.g_2.b(mContext)
                        .a(url)
                        .h()
        .c(FULL_SIZE, FULL_SIZE).get();
    }

    private static final int FULL_SIZE = -1;
}
