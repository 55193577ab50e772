/*
 * Draws a bitmap resource with a short centred label on top of it, and offers static helpers that
 * put such a label on a menu item's icon. setLanguageBubble upper-cases the language code. It then
 * either swaps the text of the item's existing TextDrawable or builds a new bold one, with size
 * and colour taken from resources. setEnabled toggles the item and dims only the background layer.
 * The background and text have separate Paints, so alpha and colour filters can reach one layer or
 * both. Drawing is centred on the canvas origin, and draw never reads the drawable's bounds.
 */
package de.jallalio.core.player.ui.impl.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import timber.log.Timber;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

import java.util.Locale;

public class TextDrawable extends Drawable {

    public static final String FONT_FAMILY_ROBOTO = "Roboto";

    private final Paint backgroundPaint = new Paint();
    private final int drawableResId;
    private final Context context;

    private final Paint textPaint;

    private String text;
    private int textVerticalCorrection = 0;
    private float titleTextSize = -1;

    /**
     * A null menuItem or null lang only logs an error and leaves the icon unchanged; ctx must be
     * non-null once both are present.
     */
    public static void setLanguageBubble(MenuItem menuItem, String lang, Context ctx) {
        if (menuItem != null && lang != null) {

            Resources res = ctx.getResources();

            // Upper-casing uses the device locale, so for example "de" becomes "DE".
            lang = lang.toUpperCase(Locale.getDefault());
            Timber.v("adaptLanguageBubble to %s", lang);

            Drawable languageBubble = menuItem.getIcon();
            // Reusing the existing bubble keeps one drawable per item across language switches; no
            // icon, or an icon of any other type, is replaced by a new bubble.
            if (languageBubble == null || !(languageBubble instanceof TextDrawable)) {

                float textSize = res.getDimension(R.dimen.language_bubble_textsize);

                TextDrawable textDrawable = new TextDrawable(ctx,
                        textSize,
                        res.getColor(R.color.gray6),
                        lang,
                        R.drawable.ic_language_bubble_clean,
                        Typeface.create(FONT_FAMILY_ROBOTO, Typeface.BOLD));
                // The correction is the y offset, in pixels, of the text baseline from the
                // bitmap's centre.
                textDrawable.setTextVerticalCorrection(res.getDimensionPixelSize(R.dimen.language_bubble_vertical_correction));
                languageBubble = textDrawable;

            } else {
                ((TextDrawable) languageBubble).setText(lang);
            }

            // Needed so a newly built bubble gets attached; for a reused bubble it sets the same
            // instance again.
            menuItem.setIcon(languageBubble);

        } else {
            Timber.e("No Language Information available");
        }
    }

    /**
     * Throws through Preconditions when menuItem is null; an item with no icon is left untouched,
     * including its enabled state.
     */
    public static void setEnabled(MenuItem menuItem, boolean enabled) {
        Preconditions.checkNotNull(menuItem, "Menu item not given");

        Drawable drawable = menuItem.getIcon();
        if (drawable == null) return;

        // When disabled, the background alpha drops to 127 of 255, while the label keeps its own
        // alpha.
        menuItem.setEnabled(enabled);

        //set background shade for current drawable
        //noinspection WrongConstant
        ((TextDrawable) drawable).setBackgroundAlpha(enabled ? 255 : 127);
    }

    public TextDrawable(Context context, float textSize, int textColor, String text, int drawableId) {
        this(context, textSize, textColor, text, drawableId,
                Typeface.create(FONT_FAMILY_ROBOTO, Typeface.NORMAL));
    }

    /**
     * The text paint is anti-aliased, centre-aligned and filled, so the x passed to drawText marks
     * the label's horizontal centre.
     */
    public TextDrawable(Context context, float textSize, int textColor, String text, int drawableId, Typeface typeface) {
        super();
        this.text = text;
        this.context = context;
        this.drawableResId = drawableId;
        titleTextSize = textSize;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);

        // backgroundPaint is used only for the bitmap draw, so alpha set on it fades the bitmap.
        backgroundPaint.setStyle(Paint.Style.STROKE);
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        this.invalidateSelf();
    }

    /**
     * Changes the label typeface at once, but requests no redraw, so the change shows on the next
     * draw.
     */
    public void setTextsetTypeface(String familyName, int style) {
        textPaint.setTypeface(Typeface.create(familyName, style));
    }

    public void setTextShadowLayer(float radius, float dx, float dy, int shadowColor) {
        textPaint.setShadowLayer(radius, dx, dy, shadowColor);
    }

    /**
     * Takes effect on the next draw; nothing is invalidated here.
     */
    public void setTextVerticalCorrection(int correctionPixel) {
        textVerticalCorrection = correctionPixel;
    }

    public void setText(String text) {
        this.text = text;
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The background bitmap is decoded from drawableResId on every draw call.
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);

        // Offsetting by half the size centres the bitmap on the origin; for example, a 48x48
        // bitmap is drawn from (-24,-24). Integer division rounds an odd width of 47 to an offset
        // of -23.
        canvas.drawBitmap(backgroundBitmap, -backgroundBitmap.getWidth() / 2, -backgroundBitmap.getHeight() / 2, backgroundPaint);

        // x=0 is the label's centre because of Align.CENTER; y is the baseline, so a correction of
        // 0 puts the baseline on the bitmap's centre line.
        canvas.drawText(text, 0, textVerticalCorrection, textPaint);
    }

    /**
     * Fades both layers, whereas setBackgroundAlpha fades only the bitmap.
     */
    @Override
    public void setAlpha(int alpha) {

        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    public void setBackgroundAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
    }

    /**
     * Only the label is filtered; the background bitmap keeps its colours.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT;
    }

}
