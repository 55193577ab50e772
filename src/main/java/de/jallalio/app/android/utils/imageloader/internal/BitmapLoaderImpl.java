/*
 * Turns a list of URLs into an Observable that emits one bitmap per URL, in list order, each
 * requested through requestManager with the caller's size limits. Nothing is loaded until a
 * subscriber subscribes, and each subscription runs the whole loop again. The first failure ends
 * the stream with onError and skips the remaining URLs. Otherwise onCompleted follows the last
 * bitmap, or comes at once for an empty list.
 */
package de.jallalio.app.android.utils.imageloader.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.g.a_2;
import com.bumptech.glide.j;

import de.jallalio.app.android.utils.imageloader.BitmapLoader;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

import java.util.List;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;

/**
 * The BitmapLoaderImpl enables the sequential loading of images pointed
 * by url.<br>
 * Image loading is based on Glide.<br>
 * The loader uses the scope of ActivityScope.
 */
@ActivityScope
class BitmapLoaderImpl implements BitmapLoader {

    private final j requestManager;

    BitmapLoaderImpl(j requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public Observable<Bitmap> loadBitmapsFrom(final List<String> urls, final int maxWidth, final int maxHeight) {
        // Checked when loadBitmapsFrom is called, not on subscribe, so it applies before any URL
        // is requested.
        Preconditions.checkState(maxWidth > 0 && maxHeight > 0, "need non-zero max width and max height");
        return Observable.create((Observable.OnSubscribe<Bitmap>) subscriber -> {
            boolean breakOut = false;
            for (String url : urls) {
                final a_2<Bitmap> image = requestManager.a(url)
                        .h()
                        .c(maxWidth, maxHeight);
                try {
                    ((Subscriber) subscriber).onNext(image.get());
                } catch (ExecutionException e) {
                    // The cause is unwrapped so the subscriber sees the underlying loading error,
                    // not the ExecutionException around it.
                    subscriber.onError(e.getCause());
                    breakOut = true;
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                    breakOut = true;
                }

                if (breakOut) {
                    break;
                }
            }

            // breakOut keeps onCompleted from following onError, since a stream must end with only
            // one of the two.
            if (!breakOut) {
                subscriber.onCompleted();
            }
        });
    }
}
