/*
 * Draws a bitmap centred over the progress circle drawn by the parent class, and lets the icon be
 * replaced later from a bitmap or a drawable resource.
 */
package de.jallalio.app.android.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class IconWithProgressCircleDrawable extends ProgressCircleDrawable {
    private Bitmap mIcon;

    public IconWithProgressCircleDrawable(int bg, int fg, int progress, int totalHeight, Bitmap icon, boolean isStroked, float strokeWidth) {
        super(bg, fg, progress, totalHeight, isStroked, strokeWidth);
        this.mIcon = icon;
    }

    public IconWithProgressCircleDrawable(int bg, int fg, int progress, int totalHeight, Bitmap icon) {
        this(bg, fg, progress, totalHeight, icon, false, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Choose the center for the bitmap and draw it
        int xPos = (getIntrinsicWidth() - mIcon.getWidth()) >> 1;
        // Each offset is half the spare space, halved with >>1: an intrinsic size of 100 and a
        // 40-pixel icon give (100 - 40) >> 1 = 30.
        int yPos = (getIntrinsicHeight() - mIcon.getHeight()) >> 1;
        canvas.drawBitmap(mIcon, xPos, yPos, null);
    }


    public void setIconBitmap(Bitmap iconBitmap) {
        this.mIcon = iconBitmap;
        // invalidateSelf asks the drawable's callback to redraw with the new icon.
        invalidateSelf();
    }

    public void setIconFromResource(Resources res, int iconResourceId) {
        this.setIconBitmap(BitmapFactory.decodeResource(res, iconResourceId, null));
    }


}
