/*
 * A cover view that draws a horizontal progress bar along its bottom edge, showing how far
 * playback of one asset has got. The position comes from setResumePositionForAsset or from
 * ResumeEvent values published on RxBus, and each update triggers a redraw. The view subscribes to
 * RxBus when attached to a window and unsubscribes on detach. Attach and detach must alternate,
 * since the subscription is checked to be null on attach and non-null on detach. In the layout
 * editor no paint or colors are prepared and no subscription is made.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.utilities.Preconditions;

import rx.Subscription;

@Deprecated
public class ResumeMarkerCoverView extends CoverView {
    /**
     * Separate from the parent's private frame paint. Its color is switched for each part of the
     * bar in onDraw.
     */
    private Paint mPaint;
    /**
     * Bar height in pixels, taken from the first attribute of the ResumeMarkerCoverView styleable,
     * or 6 dp when that attribute is absent.
     */
    private float mMarkerHeight;
    private int mColorJallalioPetrol;
    private int mColorDarkSlate;
    private int mColorMidGray;
    private Subscription mSubscription;

    /**
     * The asset whose events pass the subscription filter. The filter reads it afresh for each
     * event, so setting a new id later also changes which events pass.
     */
    private int mAssetId;
    private int mResumePositionPercentage;

    public ResumeMarkerCoverView(Context context) {
        super(context);
        init(context, null);
    }

    public ResumeMarkerCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ResumeMarkerCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Returns early in edit mode, which leaves the paint null and the colors unset.
     */
    private void init(Context context, AttributeSet attributeSet) {
        if (isInEditMode()) {
            return;
        }
        mPaint = new Paint();

        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ResumeMarkerCoverView, 0, 0);
        final float fallbackMarkerHeight = UIUtils.dpToPixels(context, 6.0f);
        mMarkerHeight = a.getDimension(0, fallbackMarkerHeight);
        a.recycle();
        mColorJallalioPetrol = ContextCompat.getColor(context, R.color.jallalio_petrol);
        mColorDarkSlate = ContextCompat.getColor(context, R.color.mi_dark_slate);
        mColorMidGray = ContextCompat.getColor(context, R.color.mid_gray);
    }

    public void setResumePositionForAsset(int assetId, int resumePositionPercentage) {
        mAssetId = assetId;
        mResumePositionPercentage = resumePositionPercentage;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // A subscription that is already set here means an earlier attach had no matching detach.
        Preconditions.checkNull(mSubscription, "attached twice to window?");
        // only events for the shown asset are of interest
        mSubscription = RxBus.asObservable()
                .ofType(ResumeEvent.class)
                .filter(resumeEvent -> resumeEvent.getAssetId() == mAssetId)
                .subscribe(this::onResumeEvent);
    }

    private void onResumeEvent(ResumeEvent resumeEvent) {
        // The filter has already matched this id, so assigning it leaves the asset unchanged.
        mAssetId = resumeEvent.getAssetId();
        mResumePositionPercentage = resumeEvent.getResumePercentage();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            Preconditions.checkNotNull(mSubscription, "detached twice from window?");
            mSubscription.unsubscribe();
            mSubscription = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A position of 0 or below leaves only the frame drawn by CoverView.
        if (mResumePositionPercentage <= 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();

        // The bar spans x 1 to width - 1, inside the frame's side lines. With a width of 201 and
        // 25 percent, 25 / 100 * 200 = 50, so the petrol part runs from x 1 to x 50 and the slate
        // part from 50 to 200.
        float resumeMarkerSize = mResumePositionPercentage / 100f * (width - 1);
        // The bar fills the bottom mMarkerHeight pixels. The separator line is drawn one pixel
        // above this edge.
        float yOfResumeMarkerBegin = height - mMarkerHeight;

        // draw the petrol part up to the resume position
        mPaint.setColor(mColorJallalioPetrol);
        canvas.drawRect(1, yOfResumeMarkerBegin, resumeMarkerSize, height, mPaint);

        // draw the slate gray part for the rest of the bar
        mPaint.setColor(mColorDarkSlate);
        canvas.drawRect(resumeMarkerSize, yOfResumeMarkerBegin, width - 1, height, mPaint);

        // draw a line above the bar to separate it from the actual thumbnail, if visible
        mPaint.setColor(mColorMidGray);
        canvas.drawLine(0, yOfResumeMarkerBegin - 1, width, yOfResumeMarkerBegin - 1, mPaint);
    }

    public int getAssetId() {
        return mAssetId;
    }
}
