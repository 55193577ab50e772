/*
 * Extends the support-library drawer toggle so that the toolbar icon's change between menu and
 * arrow is driven by this class's own animations instead of by the drawer's slide, and so that the
 * current icon state is known. animateToUpArrow and animateToMenu run a ValueAnimator that feeds
 * offsets into onDrawerSlide while a flag lets them through. The tracked state decides whether the
 * home button acts as back. The host has to call onSaveInstanceState and onRestoreInstanceState
 * itself to keep that state across recreation.
 */
package de.jallalio.app.android.newhome.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A custom implementation of the {@link ActionBarDrawerToggle}.
 * Only slightly modified to be able to state if the ActionBarDrawerToggle is showing the
 * menu icon or the up button.
 */
public class MxdActionBarDrawerToggle extends ActionBarDrawerToggle {

    private static final String KEY_ARROW_STATE = "currentArrowState";

    /**
     * Slide offsets for the base class icon: 1 draws the arrow, 0 the menu icon.
     */
    private static final float ARROW_POSITION = 1f;
    private static final float MENU_POSITION = 0f;

    /**
     * Duration in milliseconds, taken from the platform's medium animation time.
     */
    private final int animationLength;
    private DrawerLayout drawerLayout;
    private final Activity activity;

    /**
     * True only while one of this class's animations runs; onDrawerSlide passes offsets to the
     * base class only then, so dragging the drawer does not change the icon.
     */
    private boolean shouldAnimateArrow = false;

    private State currentState;

    public MxdActionBarDrawerToggle(
            Activity activity,
            DrawerLayout drawerLayout,
            Toolbar toolbar,
            int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

        this.animationLength = activity.getResources().getInteger(
                android.R.integer.config_mediumAnimTime);
        this.drawerLayout = drawerLayout;
        this.activity = activity;
        this.currentState = State.MENU;
    }

    /**
     * Empty overrides replace the base class's open and close handling, so the icon stays where
     * the animations left it.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        // Intentionally left blank
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Intentionally left blank
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    public void closeNavigationDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * With animated false no change is animated; the drawer indicator is disabled instead. In both
     * cases the state becomes UP_ARROW at once, before any animation ends.
     */
    public void animateToUpArrow(boolean animated) {
        if (animated) {
            ValueAnimator anim = ValueAnimator.ofFloat(MENU_POSITION, ARROW_POSITION);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float slideOffset = (Float) valueAnimator.getAnimatedValue();
                    onDrawerSlide(drawerLayout, slideOffset);
                }
            });
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(animationLength);
            // Set before start so the first update already reaches the base class; the end
            // listener clears it again.
            shouldAnimateArrow = true;
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    shouldAnimateArrow = false;
                }
            });
            anim.start();
        } else {
            setDrawerIndicatorEnabled(false);
        }

        this.currentState = State.UP_ARROW;
    }

    public void animateToUpArrow() {
        animateToUpArrow(true);
    }

    public void animateToMenu() {
        // Re-enables the indicator first, because a non-animated switch to the arrow may have
        // disabled it, and the change would not be visible otherwise.
        setDrawerIndicatorEnabled(true);
        ValueAnimator anim = ValueAnimator.ofFloat(ARROW_POSITION, MENU_POSITION);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float slideOffset = (Float) valueAnimator.getAnimatedValue();
                onDrawerSlide(drawerLayout, slideOffset);
            }
        });
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(animationLength);
        shouldAnimateArrow = true;
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shouldAnimateArrow = false;
            }
        });
        anim.start();

        this.currentState = State.MENU;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets come both from the animators here and from the DrawerLayout; all of them are
        // ignored unless an animation is running.
        if (shouldAnimateArrow) {
            super.onDrawerSlide(drawerView, slideOffset);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case android.R.id.home:
                // connect the back button with the UP-Navigation
                if (currentState == State.UP_ARROW) {
                    activity.onBackPressed();
                    ret = true;
                    break;
                }
            default:
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    /**
     * Is the menu icon shown or the up arrow
     *
     * @return True, when back navigation is available
     */
    public boolean isShowingUpNavigation() {
        return currentState == State.UP_ARROW;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stores the enum as a Serializable under the key that onRestoreInstanceState reads.
        outState.putSerializable(KEY_ARROW_STATE, currentState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A bundle without the key gives null, which takes the else branch and shows the menu;
            // either state is replayed with an animation.
            currentState = (State) savedInstanceState.getSerializable(KEY_ARROW_STATE);
            if (currentState == State.UP_ARROW) {
                animateToUpArrow();
            } else {
                animateToMenu();
            }
        }
    }

    private static enum State {
        UP_ARROW,
        MENU;
    }
}
