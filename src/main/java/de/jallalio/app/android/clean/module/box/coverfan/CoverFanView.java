/*
 * Image view that shows up to three cover bitmaps fanned out behind each other, drawn by a
 * CoverFanDrawable. Each measure pass reports the base measured size to the registered callback,
 * which uses it as the cover size. The view is then widened for the outline and for one offset per
 * actual cover. setCovers installs a new drawable and requests layout, which leads to another
 * measure pass.
 */
package de.jallalio.app.android.clean.module.box.coverfan;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;

import java.util.List;

public class CoverFanView extends AppCompatImageView implements CoverFan {
    /**
     * Offset between each cover in dp.
     */
    private static final float OFFSET_DP = 8;

    /**
     * Size of the outline around each cover.
     */
    private static final float OUTLINE_DP = 1;

    /**
     * The maximum number of covers to display.
     */
    private static final int COVER_COUNT = 3;

    /**
     * The scale of each cover, starting with the front-most cover.
     */
    private static final float[] COVER_SCALE = {1f, 0.9f, 0.85f};

    /**
     * Null until a presenter registers; while null, onMeasure keeps the plain ImageView size and
     * reports nothing.
     */
    private CoverFan.Callback mCallback;

    public CoverFanView(final Context context) {
        super(context);
    }

    public CoverFanView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverFanView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCallback(CoverFan.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setCovers(final List<Bitmap> coverList) {
        final int coverCount = Utils.getSize(coverList);
        Preconditions.checkArgument(coverCount > 0 && coverCount <= COVER_COUNT,
                "expected non-empty coverList with max %d elements", COVER_COUNT);
        // A cover count outside one to COVER_COUNT leaves the current drawable unchanged.
        if (coverCount <= 0 || coverCount > COVER_COUNT) {
            return;
        }
        final int outlineColor = ContextCompat.getColor(getContext(), R.color.white70);
        setImageDrawable(new CoverFanDrawable(coverList,
                UIUtils.dpToPixels(getContext(), OFFSET_DP),
                COVER_SCALE, outlineColor, UIUtils.dpToPixels(getContext(), OUTLINE_DP)));
        // The new drawable can change the content size, so onMeasure recomputes the widened size.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCallback == null) {
            return;
        }
        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();
        // Zero measurements are skipped so no load starts with an empty cover size.
        if (measuredWidth > 0 && measuredHeight > 0) {
            mCallback.onCoverMeasured(measuredWidth, measuredHeight);
        }
        // Example: if OUTLINE_DP converts to 2 px and OFFSET_DP to 16 px, a 100 by 100 measure
        // with three covers becomes 100 + 4 + 48 = 152 wide and 104 high.
        final int width =
                (int) (measuredWidth + UIUtils.dpToPixels(getContext(), OUTLINE_DP) * 2f
                        + mCallback.getActualCoverCount() * UIUtils.dpToPixels(getContext(),
                        OFFSET_DP));
        final int height =
                (int) (measuredHeight
                        + UIUtils.dpToPixels(getContext(), OUTLINE_DP) * 2f);
        setMeasuredDimension(width, height);
    }

    @Override
    public int getMaximumCoverCount() {
        return COVER_COUNT;
    }
}
