// Stand-in for Glide 3's request builder (real and obfuscated member names): loads on a worker, sets the view on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.b_2;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.c_2;
import com.bumptech.glide.load.resource.bitmap.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;

public class DrawableTypeRequest {
    private static final Map<View, DrawableTypeRequest> ACTIVE = new WeakHashMap<>();

    private final Glide glide;
    private final Object model;
    private final List<Object> transformations = new ArrayList<>();
    private int placeholderId;
    private Drawable placeholder;
    private int errorId;
    private ImageView.ScaleType scaleType;
    private float thumbnail = 1f;
    /**
     * Stored but never read, because no disk cache exists here, whereas Glide 3 caches source or
     * result data on disk according to this strategy.
     */
    private b_2 diskCacheStrategy = b_2.RESULT;
    private volatile boolean cancelled;

    DrawableTypeRequest(Glide glide, Object model) {
        this.glide = glide;
        this.model = model;
    }

    public DrawableTypeRequest placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public DrawableTypeRequest placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public DrawableTypeRequest error(int resId) {
        errorId = resId;
        return this;
    }

    public DrawableTypeRequest thumbnail(float sizeMultiplier) {
        // Never read, because no thumbnail request is made, whereas Glide 3 first shows a smaller
        // copy loaded at this size multiplier.
        thumbnail = sizeMultiplier;
        return this;
    }

    public DrawableTypeRequest centerCrop() {
        // Only sets the ImageView's scale type inside into(), whereas Glide 3 crops the decoded
        // bitmap with a CenterCrop transformation and leaves the view's scale type alone.
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public DrawableTypeRequest fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public DrawableTypeRequest diskCacheStrategy(b_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public DrawableTypeRequest asBitmap() {
        // Returns this same builder, whereas Glide 3 returns a separate BitmapTypeRequest.
        return this;
    }

    @SafeVarargs
    public final DrawableTypeRequest transform(Transformation<Bitmap>... t) {
        transformations.addAll(Arrays.asList(t));
        return this;
    }

    @SafeVarargs
    public final DrawableTypeRequest transform(g<Bitmap>... t) {
        transformations.addAll(Arrays.asList(t));
        return this;
    }

    public DrawableTypeRequest transform(d... t) {
        transformations.addAll(Arrays.asList(t));
        return this;
    }

    public void into(final ImageView view) {
        synchronized (ACTIVE) {
            DrawableTypeRequest old = ACTIVE.put(view, this);
            if (old != null) old.cancelled = true;
        }
        if (scaleType != null) view.setScaleType(scaleType);
        view.setImageDrawable(placeholderId != 0 ? ContextCompat.getDrawable(view.getContext(), placeholderId) : placeholder);
        if (!start(view)) {
            // As Glide does: a view without its size yet loads once its layout gives it one.
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (cancelled || start(view)) view.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    // Glide's target size: the laid-out size, else the layout's fixed size, the display's for wrap_content; none yet for match_parent.
    private static int size(int laidOut, int param, int display) {
        return laidOut > 0 ? laidOut : param == ViewGroup.LayoutParams.WRAP_CONTENT ? display : param;
    }

    private boolean start(final ImageView view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        final int width = size(view.getWidth(), params == null ? 0 : params.width, metrics.widthPixels);
        final int height = size(view.getHeight(), params == null ? 0 : params.height, metrics.heightPixels);
        if (width <= 0 || height <= 0) return false;
        // Nothing is cached in memory or on disk, so every into() fetches and decodes again,
        // unlike Glide 3, which serves repeated loads from its caches.
        glide.executor.execute(() -> {
            Bitmap loaded;
            try {
                loaded = cancelled ? null : load(width, height);
            } catch (Exception e) {
                loaded = null;
            }
            final Bitmap bitmap = loaded;
            glide.main.post(() -> {
                synchronized (ACTIVE) {
                    if (cancelled) return;
                    ACTIVE.remove(view);
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (errorId != 0) {
                    view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), errorId));
                }
            });
        });
        return true;
    }

    public com.bumptech.glide.g.a_2<Bitmap> into(final int width, final int height) {
        BitmapFuture future = new BitmapFuture(this, width, height);
        glide.executor.execute(future);
        return future;
    }

    static void clear(View view) {
        synchronized (ACTIVE) {
            DrawableTypeRequest old = ACTIVE.remove(view);
            if (old != null) old.cancelled = true;
        }
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }

    @SuppressWarnings("unchecked")
    Bitmap load(int width, int height) throws Exception {
        Bitmap bitmap = glide.decode(model, width, height);
        for (Object t : transformations) {
            if (t instanceof d) {
                bitmap = ((d) t).apply(bitmap, width, height);
            } else if (t instanceof g) {
                bitmap = ((g<Bitmap>) t).transform(c_2.a(bitmap, glide.pool), width, height).b();
            } else {
                bitmap = ((Transformation<Bitmap>) t).transform(BitmapResource.obtain(bitmap, glide.pool), width, height).get();
            }
        }
        return bitmap;
    }

    private static class BitmapFuture extends FutureTask<Bitmap> implements com.bumptech.glide.g.a_2<Bitmap> {
        BitmapFuture(DrawableTypeRequest request, int width, int height) {
            super(() -> request.load(width, height));
        }
    }

    // Obfuscated names of the same members.

    public DrawableTypeRequest a(int resId) {
        return placeholder(resId);
    }

    public DrawableTypeRequest b(int resId) {
        return error(resId);
    }

    public DrawableTypeRequest a(float sizeMultiplier) {
        return thumbnail(sizeMultiplier);
    }

    public DrawableTypeRequest a() {
        return centerCrop();
    }

    public DrawableTypeRequest b() {
        return fitCenter();
    }

    public DrawableTypeRequest a(b_2 strategy) {
        return diskCacheStrategy(strategy);
    }

    public DrawableTypeRequest a(d... t) {
        return transform(t);
    }

    public DrawableTypeRequest h() {
        return asBitmap();
    }

    public void a(ImageView view) {
        into(view);
    }

    public com.bumptech.glide.g.a_2<Bitmap> c(int width, int height) {
        return into(width, height);
    }
}
