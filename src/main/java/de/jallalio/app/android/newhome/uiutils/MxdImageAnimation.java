package de.jallalio.app.android.newhome.uiutils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Helper class for ImageView animations like fade in.
 */
public class MxdImageAnimation {

    /**
     * Duration in milliseconds.
     */
    private static final int DEFAULT_FADEIN_DURATION = 250;
    private static final float DEFAULT_FADEIN_ALPHA_FROM = 0.0f;
    private static final float DEFAULT_FADEIN_ALPHA_TO = 1.0f;

    /**
     * Fade in the imageView. Use default values for animation duration and alphaFrom and alphaTo
     *
     * @param imageView
     */
    public static void fadeIn(ImageView imageView) {
        fadeInImageView(imageView, DEFAULT_FADEIN_DURATION, DEFAULT_FADEIN_ALPHA_FROM, DEFAULT_FADEIN_ALPHA_TO);
    }

    /**
     * Fade in the imageView with given animation duration.
     *
     * @param imageView
     * @param duration
     */
    public static void fadeIn(ImageView imageView, int duration) {
        fadeInImageView(imageView, duration, DEFAULT_FADEIN_ALPHA_FROM, DEFAULT_FADEIN_ALPHA_TO);
    }

    /**
     * Fade in the imageView with given animation duration and alpha values.
     *
     * @param imageView
     * @param duration
     * @param alphaFrom
     * @param alphaTo
     */
    public static void fadeIn(ImageView imageView, int duration, float alphaFrom, float alphaTo) {
        fadeInImageView(imageView, duration, alphaFrom, alphaTo);
    }

    /**
     * Crossfade from a given background color and fade into the imageView.
     *
     * @param imageView
     * @param duration
     * @param backgroundColor
     */
    public static void fadeInFromBackground(ImageView imageView, int duration, int backgroundColor) {
        fadeInImageViewFromBackground(imageView, duration, backgroundColor);
    }

    /**
     * Fade in the imageView with given animation duration and alpha values.
     *
     * @param fadeDuration
     */
    private static void fadeInImageView(ImageView imageView, int fadeDuration, float alphaFrom, float alphaTo) {
        // An AlphaAnimation only changes how the view is drawn; the view's own alpha property is
        // left untouched.
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaFrom, alphaTo);
        alphaAnimation.setDuration(fadeDuration);
        // Keeps the final alpha after the animation ends; without it the view snaps back to its
        // unanimated look.
        alphaAnimation.setFillAfter(true);
        imageView.startAnimation(alphaAnimation);
    }

    /**
     * Crossfade from a given background color and fade into the imageView.
     *
     * @param imageView
     * @param fadeDuration
     * @param bgColor
     */
    private static void fadeInImageViewFromBackground(ImageView imageView, int fadeDuration, int bgColor) {
        ColorDrawable backgroundDrawable = new ColorDrawable(bgColor);
        // Order matters: layer 0 is the color and layer 1 is the current image, so the transition
        // fades from the color to the image.
        Drawable[] drawables = {backgroundDrawable, imageView.getDrawable()};
        crossFadeImageViewDrawables(imageView, drawables, fadeDuration);
    }

    /**
     * Performs a crossfade between all given drawables.
     *
     * @param imageView
     * @param drawables
     * @param fadeDuration
     */
    private static void crossFadeImageViewDrawables(ImageView imageView, Drawable[] drawables, int fadeDuration) {
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        // The transition replaces the ImageView's drawable. A later call wraps this
        // TransitionDrawable as the new top layer.
        imageView.setImageDrawable(transitionDrawable);
        // This fades from the first layer to the second over fadeDuration milliseconds.
        transitionDrawable.startTransition(fadeDuration);
    }

}
