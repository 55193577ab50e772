/*
 * Static helpers for views: they set text and choose visibility from it, build an age-rating
 * label, dim and disable buttons, and fade views in or out. The fades run an optional action when
 * the animation ends or is cancelled, and AnimationEndCallback makes sure that action runs only
 * once.
 */
package de.jallalio.app.android.ui.view;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import de.jallalio.app.android.R;

import rx.functions.Action0;

public class ViewUtils {
    public static void setTextOrGoneIfEmpty(TextView textView, CharSequence text) {
        // A null view is ignored, here and in the other text and enable helpers.
        if (textView == null) {
            return;
        }
        // Empty text hides the view with GONE, which frees its layout space; the old text is left
        // set.
        if (text == null || text.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void setFskRating(TextView textView, String rating) {
        if (textView == null) {
            return;
        }
        String textString;
        // rating must not be null, since equals is called on it. "infofilm" is shown as is; any
        // other value is formatted into the fsk_rating string, for example "12".
        if (rating.equals("infofilm")) {
            textString = "infofilm";
        } else {
            textString = textView.getResources().getString(R.string.fsk_rating, rating);
        }
        textView.setText(textString);
        textView.setVisibility(View.VISIBLE);
    }

    public static void setTextOrInvisibleIfEmpty(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        // INVISIBLE keeps the view's layout space, unlike setTextOrGoneIfEmpty.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void enableButton(View view, boolean enable) {
        if (null == view) {
            return;
        }
        if (enable) {
            view.setAlpha(1.0f);
            view.setEnabled(true);
        } else {
            // A disabled view is drawn at half alpha as well as made unclickable.
            view.setAlpha(0.5f);
            view.setEnabled(false);
        }
    }

    public static void fadeOutView(final View view, long duration, final Action0 runOnFinish) {
        view.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimationEndCallback(() -> {
                    view.setVisibility(View.INVISIBLE);
                    if (runOnFinish != null) {
                        runOnFinish.call();
                    }
                }))
                .start();
    }

    public static void fadeInView(final View view, long duration, final Action0 runOnFinish) {
        // The view is made visible at alpha 0 before animating, so it fades in rather than popping
        // in first.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(new AnimationEndCallback(() -> {
                    if (runOnFinish != null) {
                        runOnFinish.call();
                    }
                }))
                .start();
    }

    /**
     * Runs its action once when the animation ends or is cancelled. A cancel is normally followed
     * by an end, and mCalled stops the action running twice.
     */
    public static final class AnimationEndCallback implements Animator.AnimatorListener {
        private Action0 mCallback;
        private boolean mCalled;

        public AnimationEndCallback(Action0 runOnFinish) {
            mCallback = runOnFinish;
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            callOnce();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            callOnce();
        }

        private void callOnce() {
            if (!mCalled) {
                mCalled = true;
                // The action must not be null; both fade helpers always pass a lambda here.
                mCallback.call();
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }
}
