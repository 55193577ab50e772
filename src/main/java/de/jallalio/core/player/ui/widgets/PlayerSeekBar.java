/*
 * Wraps a seek bar with two time labels, both showing millisecond values in hh:mm:ss form. One
 * label moves to show the current progress, and the other sits fixed at the right end to show the
 * maximum. Construction inflates the child views, applies styled attributes with their defaults
 * and installs an internal listener. On every progress or touch event, that listener refreshes the
 * current label's text and x position, then forwards the event to one optional outer listener.
 * Label positions depend on measured widths, so they are also recomputed on size changes and once
 * after the first layout that follows setInitialPositions.
 */
package de.jallalio.core.player.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.utils.Views;
import de.jallalio.core.player.ui.utils.DurationFormatter;

public class PlayerSeekBar extends RelativeLayout {

    private SeekBar seekbar;

    private TextView currentPosText;
    private TextView endPosText;

    private DurationFormatter durationFormatter;

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * Given in pixels and applied as the minimum height of the label spacer view.
     */
    private int labelOffset;

    private Space labelSpace;

    public PlayerSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyle, int i) {
        super(context, attrs, defStyle, i);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflation must come first, because every lookup and styling call below works on the
        // child views it creates.
        inflate(getContext(), R.layout.player_seekbar, this);
        seekbar = Views.findViewById(this, R.id.seekbar);
        currentPosText = Views.findViewById(this, R.id.currentPosText);
        endPosText = Views.findViewById(this, R.id.endPosText);
        labelSpace = Views.findViewById(this, R.id.label_space);

        durationFormatter = new DurationFormatter(DurationFormatter.FORMAT_LONG);

        // Each attribute falls back to its own dimension, color or drawable default. The array is
        // recycled once all values are read and must not be touched after that.
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.PlayerSeekBar,
            defStyle, 0);

        labelOffset = a.getDimensionPixelSize(R.styleable.PlayerSeekBar_mdp_labelOffset, getResources().getDimensionPixelSize(R.dimen.player_seekbar_default_label_offset));
        final int labelPaddingLeftRight = a.getDimensionPixelSize(R.styleable.PlayerSeekBar_mdp_labelPaddingLeftRight, getResources().getDimensionPixelSize(R.dimen.player_seekbar_default_label_padding_left_right));
        final int labelPaddingTopBottom = a.getDimensionPixelSize(R.styleable.PlayerSeekBar_mdp_labelPaddingTopBottom, getResources().getDimensionPixelSize(R.dimen.player_seekbar_default_label_padding_top_bottom));
        // getDimension keeps fractional pixels. The size is later applied with COMPLEX_UNIT_PX, so
        // it is not scaled a second time.
        final float labelTextSize = a.getDimension(R.styleable.PlayerSeekBar_mdp_labelTextSize, getResources().getDimensionPixelSize(R.dimen.player_seekbar_default_textsize));
        final int maxTextColor = a.getColor(R.styleable.PlayerSeekBar_mdp_maxTextColor, Color.WHITE);
        final int progressTextColor = a.getColor(R.styleable.PlayerSeekBar_mdp_progressTextColor, Color.WHITE);
        final int progressLabelColor = a.getColor(R.styleable.PlayerSeekBar_mdp_progressLabelColor, Color.DKGRAY);
        final int progressDrawableResource = a.getResourceId(R.styleable.PlayerSeekBar_mdp_progressDrawable, R.drawable.videoplayer_seekbar);
        a.recycle();

        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), progressDrawableResource);
        seekbar.setProgressDrawable(progressDrawable);

        // Drawable tinting exists only from Lollipop on, so older devices keep the thumb's own
        // color. The null check covers bars without a thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (seekbar.getThumb() != null) {
                seekbar.getThumb().setTint(getResources().getColor(R.color.cyan3));
            }
        }

        // The durationFormatter must already exist at this point, because the end label is seeded
        // from the inflated bar's max.
        updateMaxString(seekbar.getMax());
        currentPosText.setTextColor(progressTextColor);
        currentPosText.setBackgroundColor(progressLabelColor);
        currentPosText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        currentPosText.setPadding(labelPaddingLeftRight, labelPaddingTopBottom, labelPaddingLeftRight, labelPaddingTopBottom);
        // The formatter never returns an empty string, so the first updateCurrentTextString call
        // makes this label visible.
        currentPosText.setVisibility(INVISIBLE);

        endPosText.setTextColor(maxTextColor);
        endPosText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        // The end label has no horizontal padding, so its width is the text width that
        // getLabelMaxX uses to right-align it.
        endPosText.setPadding(0, labelPaddingTopBottom, 0, labelPaddingTopBottom);

        // Text is refreshed before or after positioning depending on the event. In every case the
        // outer listener is called last, after the labels are updated.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateCurrentTextString();
                updateProgressPosX();
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(seekBar, seekBar.getProgress(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                updateProgressPosX();
                updateCurrentTextString();
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                updateCurrentTextString();
                updateProgressPosX();
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * Both label positions depend on the bar's and labels' widths, so they are recomputed after
     * every size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateProgressPosX();
        resetLabelLocations();
    }

    /**
     * Only one listener is held: a new call replaces the previous one, and null stops forwarding.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public void setInitialPositions(final int progress, int secondaryProgress, final int max) {
        // Max is set before progress, since SeekBar clamps progress to the current max and a
        // smaller old max would cut the value.
        seekbar.setMax(max);
        updateMaxString(max);
        seekbar.setProgress(progress);
        updateCurrentTextString();
        // Widths are zero before layout, so positioning waits for the next global layout pass. The
        // listener then removes itself so it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetLabelLocations();
                updateProgressPosX();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Only the end label's text changes here. Label positions are not recomputed until the next
     * progress event or size change.
     */
    public synchronized void setMax(int max) {
        updateMaxString(max);
        seekbar.setMax(max);
    }

    /**
     * Update the current time text's {@code setX} property, according to
     * the seekbar progress and the seekbar's current thumb.
     */
    private void updateProgressPosX() {
        if (seekbar == null || seekbar.getThumb() == null) {
            return;
        }
        // Subtracting half the label width centers the label over the thumb's position.
        int labelMiddleToLeft = currentPosText.getWidth() / 2;
        // Maps progress onto the padded track. For example, width 500, padding 20 on each side,
        // progress 30000 and max 120000 give 460 × 0.25 + 20 = 135, and a label width of 80 makes
        // it 95. With max 0, progress is also 0, the ratio is NaN, and the int cast yields 0
        // before the clamps below.
        int labelX = (int) (
            (seekbar.getWidth() - seekbar.getPaddingLeft() - seekbar.getPaddingRight())
                * ((float) seekbar.getProgress() / seekbar.getMax())
                + seekbar.getPaddingLeft()
        ) - labelMiddleToLeft;
        // Clamping keeps the label inside the track: no further left than the bar's left padding
        // edge, and no further right than its right padding edge minus the label width.
        labelX = Math.max(getLabelMinX(), labelX);
        labelX = Math.min(getLabelMaxX(currentPosText), labelX);

        currentPosText.setX(labelX);
    }

    /**
     * MinX of labels.
     *
     * @return the minimum x coordinate for labels, taking the seekbar's {@code getX} value into account
     */
    private int getLabelMinX() {
        // Adding getX puts the result in this layout's coordinates, the same space in which setX
        // positions the labels.
        return (int) seekbar.getX() + seekbar.getPaddingLeft();
    }

    /**
     * {@link #getLabelMinX()}
     *
     * @return the maximum x coordinate for the given {@code label}
     */
    private int getLabelMaxX(TextView label) {
        // Adding 0.5 before the cast rounds a non-negative bar x to the nearest pixel, while
        // getLabelMinX truncates it. For example, x 0, width 500, right padding 20 and label width
        // 80 give 400.
        return (int) (seekbar.getX() + 0.5f) + seekbar.getWidth() - seekbar.getPaddingRight() - label.getWidth();
    }

    private void updateMaxString(int max) {
        // Max is read as milliseconds, and this formatter always uses the long form, so 5400000
        // shows as 01:30:00.
        endPosText.setText(durationFormatter.format(max));
    }

    public void setProgress(int progress) {
        seekbar.setProgress(progress);
    }

    public void setSecondaryProgress(int secondaryProgress) {
        seekbar.setSecondaryProgress(secondaryProgress);
    }

    private void updateCurrentTextString() {
        final String formattedDuration = durationFormatter.format(seekbar.getProgress());
        currentPosText.setText(formattedDuration);
        currentPosText.setVisibility(TextUtils.isEmpty(formattedDuration) ? INVISIBLE : VISIBLE);
    }

    private void resetLabelLocations() {
        // Reserves labelOffset pixels of height in the spacer view. The end label is then
        // right-aligned using its current width, which is why this runs again after layout and
        // size changes.
        labelSpace.setMinimumHeight(labelOffset);
        endPosText.setX(getLabelMaxX(endPosText));
    }
}
