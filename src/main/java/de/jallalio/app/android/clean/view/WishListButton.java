/*
 * Drives a button's label, top icon and enabled flag from a four-value State. init reads an
 * integer attribute, defaulting to the ADD state's value, and maps it to a State by comparing it
 * with each state's integer resource. It then applies that State through setState. ADD and REMOVE
 * set the text and icon and enable the button, while PENDING and DISABLED only disable it and
 * leave the previous text and icon showing.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;

/**
 * Wish-list button whose label and icon follow its {@link WishListButton.State}.
 */
public class WishListButton extends TintableButton {

    /**
     * Only the attribute constructors run init, so after the one-argument constructor this is null
     * until setState is called.
     */
    private WishListButton.State mState;

    public WishListButton(Context context) {

        super(context);
    }

    public WishListButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public WishListButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The default is the resolved value of ADD's integer resource, so a layout without the
        // attribute starts in ADD.
        final int defaultState = context.getResources().getInteger(R.integer.wishlist_button_state_add);
        int state = defaultState;

        //noinspection ConstantConditions
        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs,
            R.styleable.WishListButton, 0, 0);

        if (a.hasValue(0)) {
            // A value matching no state's integer makes getStateForValue throw
            // IllegalStateException during inflation.
            state = a.getInt(0, defaultState);
        }

        a.recycle();

        // TintableButton's init has already run by now, so its tint color field is set before this
        // first icon is applied.
        setState(WishListButton.State.getStateForValue(context, state));
    }

    /**
     * {@link WishListButton.State#PENDING} and {@link WishListButton.State#DISABLED} only
     * disable the button and keep the current label and icon.
     *
     * @param state the new state
     */
    public void setState(WishListButton.State state) {

        mState = state;

        if (isActionState(state)) {
            ViewUtils.enableButton(this, true);
            // mLabel and mDrawable are resource ids. Only ADD and REMOVE hold real ones; the other
            // two hold 0, and this branch never reaches them.
            setText(mState.mLabel);
            // Only the top slot gets an icon; start, end and bottom are set to null.
            setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(getContext(), mState.mDrawable), null, null);
        } else {
            ViewUtils.enableButton(this, false);
        }
    }

    private boolean isActionState(State state) {

        return state != WishListButton.State.PENDING && state != WishListButton.State.DISABLED;
    }

    public WishListButton.State getState() {

        return mState;
    }

    public enum State {
        ADD(R.integer.wishlist_button_state_add,
            R.drawable.icon_foundations_add_to_favourites,
            R.string.button_remember),
        REMOVE(R.integer.wishlist_button_state_remove,
            R.drawable.icon_foundations_remove_from_favourites,
            R.string.button_remove),
        PENDING(R.integer.wishlist_button_state_pending, 0, 0),
        DISABLED(R.integer.wishlist_button_state_disabled, 0, 0);

        /**
         * Holds the id of an integer resource, not the value itself, so the layout attribute and
         * the enum rely on one shared definition.
         */
        private final int mValue;
        private final int mDrawable;
        private final int mLabel;

        State(int value, int drawable, int label) {
            mValue = value;
            mDrawable = drawable;
            mLabel = label;
        }

        static WishListButton.State getStateForValue(Context context, int value) {
            // Scans in declaration order and resolves each resource on every call; if two
            // resources share a value, the earlier state wins.
            for (WishListButton.State state : values()) {
                if (context.getResources().getInteger(state.mValue) == value) {
                    return state;
                }
            }

            throw new IllegalStateException("No state defined for value=" + value);
        }
    }
}
