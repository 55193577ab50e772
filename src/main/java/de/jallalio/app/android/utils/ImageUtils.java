package de.jallalio.app.android.utils;

import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import de.jallalio.app.android.clean.utils.GlideCroppingTransformation;
import de.jallalio.app.android.domain.model.asset.cover.Cover;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;
import de.jallalio.app.android.domain.model.component.Image;

import java.util.List;

public class ImageUtils {
    private static final String PLACEHOLDER_WIDTH = "__WIDTH__";
    private static final String PLACEHOLDER_HEIGHT = "__HEIGHT__";

    /**
     * A null template yields an empty string, never null.
     */
    public static String getFormattedImageUrl(String urlTemplate, int width, int height) {
        if (urlTemplate == null) {
            return "";
        }

        // replaceFirst takes a regex, but both placeholders contain no metacharacters; only the
        // first occurrence of each is replaced.
        return urlTemplate.replaceFirst(PLACEHOLDER_WIDTH, String.valueOf(width)).replaceFirst(PLACEHOLDER_HEIGHT, String.valueOf(height));
    }

    /**
     * Returns the image url with the correct sizing params inserted into the url template
     *
     * @param image  The image.
     * @param width  The requested width
     * @param height The requested height
     * @return The image url with corrected width and height params. Empty String, if the image is null or does not includes an url.
     */
    @Deprecated
    public static String getImageUrl(Image image, int width, int height) {
        // Only a null URL is rejected here; an empty URL still goes through formatting.
        if ((image == null) || (image.getUrl() == null)) {
            return "";
        }
        return getImageUrlInternal(image.getUrl(), image.getRawWidth(), image.getRawHeight(), width, height);
    }

    /**
     * Returns the image url with the correct sizing params inserted into the url template
     *
     * @param image  The image.
     * @param width  The requested width
     * @param height The requested height
     * @return The image url with corrected width and height params. Empty String, if the image is null or does not includes an url.
     */
    public static String getImageUrl(de.jallalio.model.domain.component.Image image, int width, int height) {
        // Unlike the deprecated overload, an empty URL also yields an empty string.
        if ((image == null) || TextUtils.isEmpty(image.getUrl())) {
            return "";
        }
        return getImageUrlInternal(image.getUrl(), image.getRawWidth(), image.getRawHeight(), width, height);
    }

    /**
     * Scales the raw size so the result covers the requested box while keeping the raw aspect
     * ratio.
     */
    private static String getImageUrlInternal(String url, int imageRawWidth, int imageRawHeight, int requestedWidth, int requestedHeight) {
        float aspectRatio = (float) imageRawWidth / (float) imageRawHeight;

        int newWidth;
        int newHeight;

        // A box wider than the image fixes the width and derives the height; a requested height of
        // 0 makes this ratio infinite, so width is kept.
        if ((float) requestedWidth / (float) requestedHeight > aspectRatio) {
            newWidth = requestedWidth;
            // Adding 0.5 before the cast rounds to nearest: raw 1600x900 with request 800x400
            // gives 800x450.
            newHeight = (int) (requestedWidth / aspectRatio + 0.5f);
        } else {
            newHeight = requestedHeight;
            // Example: raw 1600x900 with request 400x400 keeps height 400 and gives width 711.
            newWidth = (int) (requestedHeight * aspectRatio + 0.5f);
        }
        return ImageUtils.getFormattedImageUrl(url, newWidth, newHeight);
    }

    /**
     * Loads the hero image into the given imageview, sized for the display of the device,
     * and sets the calculated height for the imageview.
     * The images width always stretches to the width of the view.
     *
     * @param imageView         the image view used to display the image
     * @param heroImage         the hero image of the command {@link de.jallalio.app.android.domain.model.component}
     * @param requestManager    a Glide {@code RequestManager} like the fragments lifecycle manager
     * @param fixedAspectRatio  If true, imageView height will be calculated as 16:9.
     *                          If false, the image will be cropped with {@code GlideCroppingTransformation.CropType.RIGHT}
     *                          and a height of 0.67 of the display width.
     * @param fullscreenHeight  If true, and {@code fixedAspectRatio} is true, the image will be cropped to parent width/16*9.
     *                          Otherwise the image will be cropped to parent height/16*9.
     */
    public static void loadHeroImage(ImageView imageView, Image heroImage, RequestManager requestManager, boolean fullscreenHeight, boolean fixedAspectRatio) {
        // Returns early when detached, because getDisplay() is null for a view that is not
        // attached to a window.
        if ((heroImage == null) || TextUtils.isEmpty(heroImage.getUrl()) || !ViewCompat.isAttachedToWindow(imageView)) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        imageView.getDisplay().getMetrics(displayMetrics);
        if (fixedAspectRatio) {
            // Only the width is set in the URL; the height placeholder gets 0.
            String heroUrl = ImageUtils.getFormattedImageUrl(heroImage.getUrl(), displayMetrics.widthPixels, 0);
            int imgHeight;

            // Without fullscreenHeight the height derives from the display height, otherwise from
            // its width; a width of 1080 gives 607.
            if (!fullscreenHeight) {
                imgHeight = (int) (((float) displayMetrics.heightPixels / 16) * 9);
            } else {
                imgHeight = (int) (((float) displayMetrics.widthPixels / 16) * 9);
            }

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = imgHeight;
            imageView.setLayoutParams(params);

            // using center crop implies width of parent not lower than default image ratio 16:9
            requestManager
                    .load(heroUrl)
                    .centerCrop()
                    .into(imageView);

        } else {
            // 0.67 of the display width: 1080 px gives 723.6, truncated to 723.
            int height = (int) (displayMetrics.widthPixels * .67);

            // Here the width placeholder gets 0 and only the height is fixed.
            String heroUrl = ImageUtils.getFormattedImageUrl(heroImage.getUrl(), 0, height);

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = height;
            imageView.setLayoutParams(params);

            // using crop implies other aspect ratio like 3:2
            GlideCroppingTransformation glideTransformation = new GlideCroppingTransformation(
                    imageView.getContext(),
                    displayMetrics.widthPixels,
                    height,
                    GlideCroppingTransformation.CropType.RIGHT);

            requestManager
                    .load(heroUrl)
                    .transform(glideTransformation)
                    .into(imageView);
        }
    }

    /**
     * Returns the image url of cover with usage {@link UsageType#COVER}
     *
     * @param covers A list of {@link Cover} to choose from.
     * @param width  The width img param.
     * @return The Url String. {@code null}, if the given list is {@code null} or has no elements
     */
    public static String getCoverUrl(List<Cover> covers, int width) {
        // Null or empty input returns null, unlike the URL helpers above that return an empty
        // string.
        if (covers == null || covers.size() == 0) {
            return null;
        }

        Cover cover = getCover(covers, UsageType.COVER);
        if (cover == null) { // If we should not find our requested cover, try a poster, else just use the first one from the given list.
            cover = getCover(covers, UsageType.POSTER);
            if (cover == null) {
                // The size check above guarantees this element exists.
                cover = covers.get(0);
            }
        }

        // Only the width is set; the height placeholder gets 0.
        return ImageUtils.getFormattedImageUrl(cover.getUrl(), width, 0);
    }

    /**
     * Returns a big cover, or a normal cover if there is no big one.
     *
     * @param covers a list of {@link Cover}
     * @param width  the images desired width.
     * @return a url if found or null if the given list was null or empty.
     */
    public static String getBigCoverUrl(List<Cover> covers, int width) {
        if (covers == null || covers.size() == 0) {
            return null;
        }

        Cover cover = getCover(covers, UsageType.COVER_BIG);
        if (cover == null) { // if we couldn't find a big cover
            cover = getCover(covers, UsageType.COVER);
        }

        // There is no poster or first-element fallback here, unlike getCoverUrl, so this is null
        // when neither type is present.
        if (cover != null) {
            return ImageUtils.getFormattedImageUrl(cover.getUrl(), width, 0);
        } else {
            return null;
        }

    }

    private static Cover getCover(List<Cover> covers, UsageType usageType) {
        for (Cover cover : covers) {
            // Calling equals on the requested type tolerates covers without a usage type; the
            // first match in list order wins.
            if (usageType.equals(cover.getUsageType())) {
                return cover;
            }
        }
        return null;
    }

    /**
     * Loads the image at the URL synchronously, so not on the main thread; null when it cannot be
     * loaded.
     */
    public static android.graphics.Bitmap getBackgroundImage(android.content.Context context, String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        java.io.InputStream stream = null;
        try {
            stream = new java.net.URL(urlString).openStream();
            return android.graphics.BitmapFactory.decodeStream(stream);
        } catch (java.io.IOException e) {
            timber.log.Timber.d("Could not load background image %s: %s", urlString, e.getMessage());
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (java.io.IOException ignored) {
                    // nothing left to do
                }
            }
        }
    }

    /**
     * Loads the image at the URL off the main thread and sets it as the view's background; the
     * background stays as it is when the image cannot be loaded.
     */
    public static void setBackgroundImage(final android.app.Application application, final String urlString, final android.view.View view) {
        new android.os.AsyncTask<Void, Void, android.graphics.Bitmap>() {
            @Override
            protected android.graphics.Bitmap doInBackground(Void... params) {
                return getBackgroundImage(application, urlString);
            }

            @Override
            protected void onPostExecute(android.graphics.Bitmap bitmap) {
                if (bitmap != null) {
                    ViewCompat.setBackground(view, new android.graphics.drawable.BitmapDrawable(application.getResources(), bitmap));
                }
            }
        }.execute();
    }
}
