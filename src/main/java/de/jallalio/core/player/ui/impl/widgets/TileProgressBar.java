package de.jallalio.core.player.ui.impl.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import de.jallalio.core.player.ui.R;

/**
 * Tiled progress bar in the form of:
 * |   |
 * | 5 |
 * | 4 |
 * | 3 |
 * | 2 |
 * | 1 |
 * | 0 |
 * |___|
 */
@SuppressLint("ClickableViewAccessibility")
public class TileProgressBar extends View implements SlideOverlayLayout.TouchTarget {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    private final PointF touchDown = new PointF();
    private int state = STATE_IDLE;
    private float touchSlop;

    private Paint tilePaintActive;
    private Paint tilePaintInactive;

    private int tileCount;
    private float tileHeight;
    private float tileMaxWidth;
    /**
     * Ranges from 0 to tileCount inclusive.
     */
    private int selectedTileIndex;

    private TileProgressBarListener tileProgressBarListener;

    /**
     * Default constructor.
     *
     * @param context {@link Context}
     */
    public TileProgressBar(final Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Alternative constructor.
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public TileProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Alternative constructor.
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle Style resource of the view
     */
    public TileProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Initializes the view and reads custom attributes from the provided {@code attrs}.
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    private void init(final Context context, final AttributeSet attrs) {
        // Density
        final float density = getResources().getDisplayMetrics().density;

        // Default values
        tileCount = 9;
        tileMaxWidth = getDip(24.0f, density);
        tileHeight = getDip(2.0f, density);

        int tileColorActive = Color.WHITE;
        // An alpha of 77 out of 255 makes inactive tiles about 30% opaque white.
        int tileColorInactive = Color.argb(77, 255, 255, 255);

        // Load attributes
        if (attrs != null) {
            // Attributes override the defaults only when attrs are present. The TypedArray is
            // recycled once it has been read.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TileProgressBar);

            tileCount = typedArray.getInteger(R.styleable.TileProgressBar_mdp_tileCount, tileCount);
            tileMaxWidth = typedArray.getDimension(R.styleable.TileProgressBar_mdp_tileMaxWidth, tileMaxWidth);
            tileHeight = typedArray.getDimension(R.styleable.TileProgressBar_mdp_tileHeight, tileHeight);

            tileColorActive = typedArray.getColor(R.styleable.TileProgressBar_mdp_tileColorActive, tileColorActive);
            tileColorInactive = typedArray.getColor(R.styleable.TileProgressBar_mdp_tileColorInactive, tileColorInactive);

            typedArray.recycle();
        }

        tilePaintActive = new Paint();
        tilePaintActive.setStyle(Paint.Style.FILL);
        tilePaintActive.setColor(tileColorActive);

        tilePaintInactive = new Paint();
        tilePaintInactive.setStyle(Paint.Style.FILL);
        tilePaintInactive.setColor(tileColorInactive);

        // Touch slop
        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(config);

        // Initial state in editor
        if (isInEditMode()) {
            // Gives the layout editor a partly filled preview. No listener is set yet, so none is
            // called.
            setSelectedTileIndex(4);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning true claims the gesture from its DOWN on, so later moves and the release
        // arrive here. A drag starts only after vertical movement beyond the slop.
        final int action = MotionEventCompat.getActionMasked(event);
        final float x = event.getX();
        final float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDown.set(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state = STATE_IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_IDLE) {
                    final float yDiff = Math.abs(y - touchDown.y);
                    if (yDiff > touchSlop) {
                        state = STATE_DRAGGING;
                        updateSelectedTileIndexFromTouchEvent(y);
                    }
                } else {
                    updateSelectedTileIndexFromTouchEvent(y);
                }
                break;
        }
        return true;
    }

    private void updateSelectedTileIndexFromTouchEvent(final float y) {
        final int maxY = getPaddedHeight();

        float yClamped = y;
        if (yClamped < 0) {
            yClamped = 0;
        } else if (yClamped > maxY) {
            yClamped = maxY;
        }

        // The top of the padded height maps to tileCount and the bottom maps to 0. Example: maxY
        // 180 and y 90 with 9 tiles give round(0.5 * 9) = round(4.5) = 5.
        final int index = Math.round(((maxY - yClamped) / maxY) * tileCount);
        setSelectedTileIndex(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMotionEvent(final float x, final float y) {
        // Only the vertical position matters, and x is ignored.
        updateSelectedTileIndexFromTouchEvent(y);
    }

    private int getPaddedHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Tile width
        float tileWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // A tileMaxWidth of 0 or less removes the cap. The tile is centred on the full view width.
        if (tileMaxWidth > 0 && tileWidth > tileMaxWidth) {
            tileWidth = tileMaxWidth;
        }

        final float left = (getWidth() - tileWidth) / 2.0f;
        final float right = tileWidth + left;
        final int maxY = getPaddedHeight();
        final float tileOffset = maxY / tileCount;
        // Rows from this index down to the bottom use the active paint. Example: 9 tiles and index
        // 4 give a start of 5, so rows 5 to 8, the bottom four, are lit. Index 9 gives 0 and
        // lights all of them, and index 0 gives 9 and lights none.
        final int selectedIndexRenderStart = tileCount - selectedTileIndex;

        for (int i = 0; i < tileCount; i++) {
            // Each tile sits vertically centred in its slot of height tileOffset, with row 0 at
            // the top.
            final float offsetY = i * tileOffset + (tileOffset - tileHeight) / 2.0f;
            canvas.drawRect(left, offsetY, right, offsetY + tileHeight, (i >= selectedIndexRenderStart) ? tilePaintActive : tilePaintInactive);
        }
    }

    /**
     * @return Total number of tiles
     */
    public int getTileCount() {
        return tileCount;
    }

    /**
     * Sets the number of tiles.
     *
     * @param tileCount Number of tiles
     */
    public void setTileCount(final int tileCount) {
        this.tileCount = tileCount;
        // The selection is lowered to fit a smaller count without notifying the listener.
        if (selectedTileIndex > this.tileCount) {
            selectedTileIndex = this.tileCount;
        }
        invalidate();
    }

    /**
     * @return Index of the selected tile
     */
    public int getSelectedTileIndex() {
        return selectedTileIndex;
    }

    /**
     * Sets the index of the selected tile.
     *
     * @param selectedTileIndex Index of the selected tile
     */
    public void setSelectedTileIndex(final int selectedTileIndex) {
        // The comparison happens before clamping, and out-of-range values become 0 or tileCount.
        // The listener is called synchronously on every change, including changes driven by touch.
        if (this.selectedTileIndex == selectedTileIndex) {
            return;
        }

        if (selectedTileIndex < 0) {
            this.selectedTileIndex = 0;
        } else if (selectedTileIndex > tileCount) {
            this.selectedTileIndex = tileCount;
        } else {
            this.selectedTileIndex = selectedTileIndex;
        }
        if (tileProgressBarListener != null) {
            tileProgressBarListener.onTileSelected(this.selectedTileIndex);
        }
        invalidate();
    }


    /**
     * Sets a callback listener for receiving updates
     * about the selected tile.
     *
     * @param tileProgressBarListener to set
     */
    public void setTileProgressBarListener(final TileProgressBarListener tileProgressBarListener) {
        this.tileProgressBarListener = tileProgressBarListener;
    }

    private static float getDip(final float dip, final float density) {
        // Adds 0.5 as a rounding offset but keeps the float: 24 dp at density 2 gives 48.5 px.
        return dip * density + 0.5f;
    }

    /**
     * Callback listener that notifies
     * about changes of the selected tile.
     */
    public interface TileProgressBarListener {

        /**
         * Is called when a new tile has been selected.
         *
         * @param tileIndex Index of the selected tile
         */
        void onTileSelected(int tileIndex);
    }
}
