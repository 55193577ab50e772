/*
 * Card view that stacks a cover image with a second ImageView showing a horizontal progress bar
 * along its bottom edge. The bar is drawn into a bitmap sized to the cover dimensions, with a
 * full-length track in one color and the watched portion in another. Callers set the initial
 * progress and asset id. While attached to a window, the view listens on RxBus for ResumeEvents
 * matching its asset id and redraws itself. Attach and detach must alternate, because each checks
 * the subscription state.
 */
package de.jallalio.app.android.clean.module_gql.box.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.utilities.Preconditions;

import rx.Subscription;

/**
 * custom view that draws a resume info bar on top of a image view
 * to show the resume progress
 */
public class ResumeInfoCoverView extends CardView {

    @BindView(R.id.resume_info_cover_image) ImageView resumeInfoCover;
    @BindView(R.id.resume_info_cover_resume_bar) ImageView resumeInfoBarView;
    /**
     * Starts at 0, which keeps the bar hidden until progress above 0 is set.
     */
    private int resumeProgressPercentage = 0;
    private Paint resumeInfoBarPaint;
    @BindColor(R.color.resume_info_bar_progress) int resumeInfoBarProgressColor;
    @BindColor(R.color.resume_info_bar_full_length) int resumeInfoBarFullLengthColor;

    @BindDimen(R.dimen.resume_info_cover_width) float coverWidth;
    @BindDimen(R.dimen.resume_info_cover_height) float coverHeight;
    @BindDimen(R.dimen.resume_info_progress_bar_margin) float resumeBarMargin;
    @BindDimen(R.dimen.resume_info_progress_bar_height) float resumeInfoHeight;
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private Subscription subscription;
    private int assetId;

    public ResumeInfoCoverView(Context context) {
        super(context);
        init();
    }

    public ResumeInfoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResumeInfoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this card and binds the views, colors and dimensions, so those
     * fields are ready before any draw. It is called from every constructor.
     */
    public void init() {
        inflate(getContext(), R.layout.resume_info_cover_view, this);
        ButterKnife.bind(this);

        resumeInfoBarPaint = new Paint();

        // Below API 21 the card gets explicit content padding from dimension resources; on newer
        // versions none is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final int resumeInfoCoverContentPaddingHorizontal = getResources().getDimensionPixelSize(R.dimen.resume_info_cover_content_padding_horizontal);
            final int resumeInfoCoverContentPaddingVertical = getResources().getDimensionPixelSize(R.dimen.resume_info_cover_content_padding_vertical);
            setContentPadding(
                    resumeInfoCoverContentPaddingHorizontal,
                    resumeInfoCoverContentPaddingVertical,
                    resumeInfoCoverContentPaddingHorizontal,
                    resumeInfoCoverContentPaddingVertical);
        }
    }

    /**
     * Stores the progress and id before drawing. The id is also what the bus filter matches
     * against once the view is attached.
     */
    public void setResumeProgressForAsset(int resumeProgressPercentage, int assetId) {
        this.resumeProgressPercentage = resumeProgressPercentage;
        this.assetId = assetId;
        drawResumeInfoBar();
    }

    private void drawResumeInfoBar() {

        //clip length 0 -> resume info bar won't be shown
        if (resumeProgressPercentage <= 0) {
            // Zero or negative progress hides the bar view and skips creating a bitmap.
            resumeInfoBarView.setVisibility(GONE);
            return;
        }

        //draw resume info bar to bitmap
        Bitmap resumeInfoBar = Bitmap.createBitmap((int) coverWidth, (int) coverHeight, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap of cover width by cover height is made on every redraw and then
        // replaces the previous one in the bar view.
        Canvas resumeInfoBarCanvas = new Canvas(resumeInfoBar);

        //draw full clip length with fix color
        resumeInfoBarPaint.setColor(resumeInfoBarFullLengthColor);
        // The track spans from margin to width minus margin, and its bottom sits margin above the
        // cover's bottom edge.
        resumeInfoBarCanvas.drawRect(resumeBarMargin, coverHeight - resumeInfoHeight - resumeBarMargin, coverWidth - resumeBarMargin, coverHeight - resumeBarMargin, resumeInfoBarPaint);

        //calculate length with resume percentage
        float resumeProgress = (resumeProgressPercentage / 100f) * (coverWidth - (2 * resumeBarMargin));

        //draw resume info bar to canvas
        resumeInfoBarPaint.setColor(resumeInfoBarProgressColor);
        // Progress length is the percentage of the inner width. For example, with a width of 100,
        // a margin of 4 and 50 percent, the length is 0.5 × 92 = 46, so the bar ends at x = 50.
        resumeInfoBarCanvas.drawRect(resumeBarMargin, coverHeight - resumeInfoHeight - resumeBarMargin, resumeBarMargin + resumeProgress, coverHeight - resumeBarMargin, resumeInfoBarPaint);
        resumeInfoBarView.setImageBitmap(resumeInfoBar);
        resumeInfoBarView.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        Preconditions.checkNull(subscription, "attached twice to window?");
        // The filter reads assetId when each event arrives, so a later setResumeProgressForAsset
        // changes which events pass without resubscribing.
        subscription = RxBus.asObservable().ofType(ResumeEvent.class)
                .filter(resumeEvent -> resumeEvent.getAssetId() == assetId)
                .subscribe(this::onResumeEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing and nulling the field allows the next attach to pass the checkNull
        // precondition.
        Preconditions.checkNotNull(subscription, "detached twice from window?");
        subscription.unsubscribe();
        subscription = null;

        super.onDetachedFromWindow();
    }

    /**
     * The new percentage is applied and the bar redrawn. The id assignment keeps the value the
     * filter already matched.
     */
    private void onResumeEvent(ResumeEvent resumeEvent) {
        this.assetId = resumeEvent.getAssetId();
        this.resumeProgressPercentage = resumeEvent.getResumePercentage();
        drawResumeInfoBar();
    }

    public ImageView getResumeInfoCover() {
        return resumeInfoCover;
    }

    public int getAssetId() {
        return assetId;
    }
}
