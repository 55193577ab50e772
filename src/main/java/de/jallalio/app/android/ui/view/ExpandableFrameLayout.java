/*
 * A frame layout that shows one of two heights taken from its children. Expanded, it uses the
 * tallest child; retracted, it uses the shortest, or zero when there is only one child. onMeasure
 * finds these heights and then forces its own height exactly. expand, retract and toggle either
 * write the target height into the layout params at once or animate it there over 500 ms. A
 * listener hears each frame height and the end of the animation.
 */
package de.jallalio.app.android.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpandableFrameLayout extends FrameLayout {

    private int mLastWidthMeasureSpec = Integer.MIN_VALUE;
    private int mMinHeight, mMaxHeight;
    /**
     * -1 means start the animation from the current height. The animated methods set this field,
     * and nothing resets it.
     */
    private int mStartHeight = -1;

    private ValueAnimator mAnimator = null;
    private boolean mHasMinMaxHeights = false;
    private boolean mIsExpanded = false;
    private boolean mIsAnimating = false;

    private OnSizeChangedListener mListener;

    private boolean mMeasureExpandRetractPositionsOnlyOnce = false;

    public interface OnSizeChangedListener {

        void onStartSizeChanged(int newSize);

        void onSizeChanged();
    }

    public interface OnViewExpandListener {
        void onViewExpanded(int lastPosition);

        void onViewCollapsed(int lastPosition);
    }

    public ExpandableFrameLayout(Context context) {
        this(context, null);
    }

    public ExpandableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mListener = listener;
    }

    /**
     * Sets a switch to control if we recalculate the expanded and retracted positions on every measure or just the first time.
     *
     * @param measureExpandRetractPositionsOnlyOnce If true, the positions are measured only once.
     */
    public void setMeasureExpandRetractPositionsOnlyOnce(boolean measureExpandRetractPositionsOnlyOnce) {
        this.mMeasureExpandRetractPositionsOnlyOnce = measureExpandRetractPositionsOnlyOnce;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // The animator writes the layout-params height on each frame, so the incoming spec already
        // carries that frame's height. Forcing the target height here would override the frames.
        if (mIsAnimating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The heights are measured again on every pass, unless the once-only switch is on and they
        // were already found.
        if (!mHasMinMaxHeights || !mMeasureExpandRetractPositionsOnlyOnce) {
            measureMinMaxHeights(widthMeasureSpec);
        }

        if (mHasMinMaxHeights) {
            // Once there has been a child, the height is pinned to the expanded or retracted
            // value, whatever the parent's height spec says.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getDesiredHeight(), MeasureSpec.EXACTLY));
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each child is measured with the parent's width rules minus horizontal padding and an
     * UNSPECIFIED height, so its full natural height plus its vertical margins counts. Example:
     * children of 80 px and 200 px give a min of 80 and a max of 200. With no children, the flag
     * keeps its earlier value.
     */
    private void measureMinMaxHeights(int widthMeasureSpec) {
        final int count = getChildCount();
        mMaxHeight = 0;
        mMinHeight = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            mMaxHeight = Math.max(mMaxHeight, measuredHeight);
            mMinHeight = Math.min(mMinHeight, measuredHeight);
            mHasMinMaxHeights = true;
        }
        if (mHasMinMaxHeights && count == 1) {
            // With a single child, min and max would be equal, so retracting collapses the view to
            // zero instead.
            mMinHeight = 0;
        }
        mLastWidthMeasureSpec = widthMeasureSpec;
    }

    private int getDesiredHeight() {
        return mIsExpanded ? mMaxHeight : mMinHeight;
    }

    public void expand() {
        expand(false);
    }

    private void expand(boolean animate) {
        mIsExpanded = true;
        move(animate);
    }

    private void move(boolean animate) {
        // Until a measure has found heights there are no targets, so only the flag changes.
        if (!mHasMinMaxHeights) {
            return;
        }
        if (animate) {
            if (mAnimator != null) {
                // Cancelling runs the old animator's cancel listener, which clears mIsAnimating
                // and reports onSizeChanged before the new animation starts.
                mAnimator.cancel();
                mAnimator = null;
            }
            mAnimator = buildAnimator(mStartHeight == -1 ? getHeight() : mStartHeight, getDesiredHeight());
            mAnimator.start();
        } else {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = getDesiredHeight();
            setLayoutParams(layoutParams);
        }
    }

    private ValueAnimator buildAnimator(int min, int max) {
        ValueAnimator animator = ValueAnimator.ofInt(min, max);
        animator.setDuration(500);
        // Each frame writes the animated height into the layout params, which triggers a new
        // layout, and reports that height to onStartSizeChanged.
        animator.addUpdateListener(valueAnimator -> {
            int newVal = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = newVal;
            setLayoutParams(layoutParams);
            notifySizeWillChangeListener(layoutParams.height);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                notifySizeChangeListener();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mIsAnimating = false;
                notifySizeChangeListener();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    private void notifySizeWillChangeListener(int newSize) {
        if (mListener != null) mListener.onStartSizeChanged(newSize);
    }

    private void notifySizeChangeListener() {
        if (mListener != null) mListener.onSizeChanged();
    }

    public void retract() {
        retract(false);
    }

    private void retract(boolean animate) {
        mIsExpanded = false;
        move(animate);
    }

    public void toggle() {
        toggle(false);
    }

    private void toggle(boolean animate) {
        mIsExpanded = !mIsExpanded;
        move(animate);
    }

    /**
     * Example: startAnimHeight 80 with a max of 200 grows the view from 80 to 200 over 500 ms.
     */
    public void expandAnimated(int startAnimHeight) {
        mStartHeight = startAnimHeight;
        expand(true);
    }

    public void retractAnimated(int startAnimHeight) {
        mStartHeight = startAnimHeight;
        retract(true);
    }

    public void toggleAnimated(int startAnimHeight) {
        mStartHeight = startAnimHeight;
        toggle(true);
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }
}
