/*
 * Keeps its direct children invisible until the user drags vertically past the paging touch slop,
 * then shows them while the drag lasts. During the drag, each finger position goes to the first
 * collected TouchTarget whose bounds contain it, translated into that target's own coordinates.
 * Targets are gathered once, by a recursive walk on the first layout. Lifting or cancelling hides
 * the children again, and a lift with no drag performs a click. When disabled, both touch handlers
 * return false.
 */
package de.jallalio.core.player.ui.impl.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that hides/shows its content based on user interaction.
 */
@SuppressWarnings("JavadocReference")
public class SlideOverlayLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    /**
     * Filled once in onLayout in child order; when target bounds overlap, that order decides which
     * one receives the drag, since onDragging stops at the first hit.
     */
    private final List<TouchTarget> touchTargets = new ArrayList<>(2);

    /**
     * Recorded on ACTION_DOWN in onInterceptTouchEvent; both handlers measure vertical travel from
     * this point.
     */
    private final PointF touchDown = new PointF();
    private int state;
    private float touchSlop;

    private boolean firstLayout;
    private boolean enabled;

    /**
     * Default constructor.
     *
     * @param context {@link Context}
     */
    public SlideOverlayLayout(final Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Alternative constructor.
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public SlideOverlayLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Alternative constructor.
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle Style resource of the view
     */
    public SlideOverlayLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Initializes the view.
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle Style resource of the view
     */
    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        // Initial values
        firstLayout = true;
        enabled = true;
        state = STATE_IDLE;

        // Touch slop
        final ViewConfiguration config = ViewConfiguration.get(context);
        // Distance in pixels that a vertical move must exceed before dragging starts, so small
        // jitter during a tap does not reveal the overlay.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(config);
    }

    private void collectTouchTargets(final ViewGroup viewGroup) {
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = viewGroup.getChildAt(i);
            // The TouchTarget check comes first, so the walk does not descend into a target that
            // is itself a ViewGroup.
            if (child instanceof TouchTarget) {
                touchTargets.add(((TouchTarget) child));
            } else if (child instanceof ViewGroup) {
                collectTouchTargets((ViewGroup) child);
            }
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Only this class's flag is stored; the two touch handlers read it.
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (!enabled) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);
        final float x = ev.getX();
        final float y = ev.getY();

        boolean intercept = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDown.set(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical travel counts, so horizontal swipes never start a drag and stay
                // with the children.
                final float yDiff = Math.abs(y - touchDown.y);
                if (yDiff > touchSlop) {
                    // Returning true makes the framework route the rest of the gesture to
                    // onTouchEvent, which is already in the dragging state.
                    intercept = true;
                    setState(STATE_DRAGGING);
                    onDragging(x, y);
                }
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!enabled) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(event);
        final float x = event.getX();
        final float y = event.getY();

        switch (action) {
            // An up while still idle means the finger never passed the slop, so it counts as a
            // tap; it then falls through to reset the state.
            case MotionEvent.ACTION_UP:
                if (state == STATE_IDLE) {
                    performClick();
                }
                // falls through to reset the state
            case MotionEvent.ACTION_CANCEL:
                setState(STATE_IDLE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Still idle when no child consumed the gesture and it came straight here, so the
                // slop check is repeated.
                if (state == STATE_IDLE) {
                    final float yDiff = Math.abs(y - touchDown.y);
                    if (yDiff > touchSlop) {
                        setState(STATE_DRAGGING);
                        onDragging(x, y);
                    }
                } else {
                    onDragging(x, y);
                }
        }
        // Always consumes the event so that later moves and the final up keep arriving.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Repeated calls with the same state return early, so visibility changes only on real
     * transitions.
     */
    private void setState(final int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        onStateChanged();
    }

    private void onStateChanged() {
        switch (state) {
            case STATE_IDLE:
                setChildrenVisibility(INVISIBLE);
                break;
            case STATE_DRAGGING:
                setChildrenVisibility(VISIBLE);
                break;
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (firstLayout) {
            firstLayout = false;
            // Runs only once, so TouchTargets added after the first layout are never registered.
            collectTouchTargets(this);

            // In the layout editor the children stay visible for preview.
            if (!isInEditMode()) {
                // Initial state
                setChildrenVisibility(INVISIBLE);
            }
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Only direct children are changed; nested targets appear or disappear with their parents.
     */
    private void setChildrenVisibility(final int visibility) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            child.setVisibility(visibility);

        }
    }

    /**
     * Called if user interacts with the view
     * and resends position on internal targets.
     *
     * @param x Finger x position on component level
     * @param y Finger y position on component level
     */
    private void onDragging(final float x, final float y) {
        for (final TouchTarget target : touchTargets) {
            final View targetView = ((View) target);
            float viewLeft = targetView.getLeft();
            float viewTop = targetView.getTop();

            ViewParent parent = targetView.getParent();
            // Adds each ancestor's offset up to this layout. Example: a target at (10, 20) inside
            // a child at (5, 100) gives viewLeft 15 and viewTop 120, so a finger at (30, 150) is
            // forwarded as (15, 30).
            while (parent != this) {
                final View parentView = ((View) parent);
                viewLeft += parentView.getLeft();
                viewTop += parentView.getTop();

                parent = parent.getParent();
            }

            // All four edges are inclusive, and only the first matching target receives the event.
            if (x >= viewLeft
                    && y >= viewTop
                    && x <= viewLeft + targetView.getWidth()
                    && y <= viewTop + targetView.getHeight()) {
                target.onMotionEvent(x - viewLeft, y - viewTop);
                break;
            }
        }
    }

    /**
     * Interface that allows to set touch target positions.
     */
    public interface TouchTarget {

        /**
         * Is called on user interaction.
         *
         * @param x Finger x position on component level
         * @param y Finger y position on component level
         */
        void onMotionEvent(float x, float y);
    }
}
