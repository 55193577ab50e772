/*
 * Shows a player message as a modal alert dialog. Chained setters store the title, message, format
 * arguments, button texts and response codes as fragment arguments, so they survive recreation of
 * the fragment. show replaces any dialog already shown under the shared tag and records which
 * player fragment owns it. A button press routes the stored response code back to that fragment's
 * UiPlayerMessagesFeature. The dialog ignores the back key and outside touches.
 */
package de.jallalio.core.player.ui.impl.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import de.jallalio.core.player.ui.VideoPlayerFragment;
import de.jallalio.core.player.ui.impl.features.UiPlayerMessagesFeature;

public class MessageDialogFragment extends DialogFragment {

    private static final String FRAGMENT_ID = "fragment-id";
    private static final String DIALOG_TAG = "user-message-dialog";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String MESSAGE_ARGS = "message-values";
    private static final String POSITIVE_TEXT = "positive-text";
    private static final String NEGATIVE_TEXT = "negative-text";
    private static final String POSITIVE_RESPONSE_CODE = "positive-code";
    private static final String NEGATIVE_RESPONSE_CODE = "negative-code";

    public MessageDialogFragment() {
        // Creating the bundle here lets every setter write into getArguments() without a null
        // check. A resource id of 0 later means that part was not set.
        this.setArguments(new Bundle());
    }

    public MessageDialogFragment setTitle(int message) {
        this.getArguments().putInt(TITLE, message);
        return this;
    }

    public MessageDialogFragment setMessage(int message) {
        this.getArguments().putInt(MESSAGE, message);
        return this;
    }

    /**
     * The args fill the string resource's format specifiers when the dialog is built.
     */
    public MessageDialogFragment setMessage(int message, String... args) {
        this.getArguments().putInt(MESSAGE, message);
        this.getArguments().putStringArray(MESSAGE_ARGS, args);
        return this;
    }

    public MessageDialogFragment setPositiveButton(int text, String code) {
        this.getArguments().putInt(POSITIVE_TEXT, text);
        this.getArguments().putString(POSITIVE_RESPONSE_CODE, code);
        return this;
    }

    public MessageDialogFragment setNegativeButton(int text, String code) {
        this.getArguments().putInt(NEGATIVE_TEXT, text);
        this.getArguments().putString(NEGATIVE_RESPONSE_CODE, code);
        return this;
    }

    /**
     * A dialog already under DIALOG_TAG is dismissed first, so the new one replaces it instead of
     * stacking on top. commitAllowingStateLoss lets this run even after the activity has saved its
     * state.
     */
    public void show(FragmentActivity activity, int fragmentId) {
        dismissCurrentDialog(activity);

        // The button listeners use this id to find the owning VideoPlayerFragment's feature host.
        this.getArguments().putInt(FRAGMENT_ID, fragmentId);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(this, DIALOG_TAG)
                .commitAllowingStateLoss();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = this.getActivity();
        final Bundle args = this.getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // set the message title
        final int title = args.getInt(TITLE);
        // getInt returns 0 for a missing key, which means no title.
        if (title != 0) {
            builder.setTitle(title);
        }

        // set the message text
        final int msg = args.getInt(MESSAGE);
        final String[] args2 = args.getStringArray(MESSAGE_ARGS);
        if (args2 == null) {
            builder.setMessage(msg);
        } else {
            // For example, a resource "Retry in %1$s seconds" with args {"5"} becomes "Retry in 5
            // seconds".
            builder.setMessage(activity.getString(msg, (Object[]) args2));
        }

        // set the positive button text and listener
        final int p = args.getInt(POSITIVE_TEXT);
        if (p != 0) {
            builder.setPositiveButton(p, (dialog, id) -> {
                // The fragment id and code are read from the captured bundle only when the button
                // is pressed, and the feature host is looked up at that moment.
                dispatchDialogResponse(activity,
                        args.getInt(FRAGMENT_ID),
                        args.getString(POSITIVE_RESPONSE_CODE));
            });
        }

        // set the negative button text and listener
        final int n = args.getInt(NEGATIVE_TEXT);
        if (n != 0) {
            builder.setNegativeButton(n, (dialog, id) -> {
                dispatchDialogResponse(activity,
                        args.getInt(FRAGMENT_ID),
                        args.getString(NEGATIVE_RESPONSE_CODE));
            });
        }

        // set always-attached key listener
        builder.setOnKeyListener((dialog1, keyCode, event) -> {
            // consume the back key so it can't dismiss the dialog
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        final AlertDialog dialog = builder.create();
        // A touch outside therefore does not close the dialog, just as the back key does not.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The code passed on is whatever string the matching setter stored, which may be null.
     */
    private static void dispatchDialogResponse(FragmentActivity activity, int fragmentId, String code) {
        VideoPlayerFragment.getFeatureHost(activity, fragmentId)
              .getFeature(UiPlayerMessagesFeature.class)
              .onDialogResponse(code);
    }

    public static void dismissCurrentDialog(final FragmentActivity activity) {
        final MessageDialogFragment dialog =
                (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);

        // Nothing happens when no dialog carries the tag or when the activity is already
        // destroyed.
        if (dialog != null && !activity.isDestroyed()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
